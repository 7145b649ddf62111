package l6

/** R8 name of the pending AI task holder, app.database.migrations.StateHolder (graph provider 20). */
typealias d_2 = app.database.migrations.StateHolder

package g6

/** R8 name of app.sync.SyncContext. */
typealias t_2 = app.sync.SyncContext

package H4

/** R8 name of the id generator (kind 9 of the merged H4.j_2), app.ids.IdGenerator. */
typealias j_2 = app.ids.IdGenerator

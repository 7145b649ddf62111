package K9

/**
 * Written from its one caller: the object that `app.shared.defaults.SharedDefaults.INSTANCE` holds, made with no
 * arguments. No line of the tree calls a member of it, so it has none.
 */
class e_2

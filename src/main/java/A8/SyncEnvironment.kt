package A8

/** R8-package name of app.ui.SyncEnvironment. */
typealias SyncEnvironment = app.ui.SyncEnvironment

/** R8 name of the Supabase URL (the environment's first field). */
val app.ui.SyncEnvironment.a: String get() = supabaseURL

package g6

/** R8 name of app.sync.SettingsPreferences. */
typealias j_2 = app.sync.SettingsPreferences

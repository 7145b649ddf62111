package N6

/** R8-package name of app.prefs.UserPreferencesStore. */
typealias UserPreferencesStore = app.prefs.UserPreferencesStore

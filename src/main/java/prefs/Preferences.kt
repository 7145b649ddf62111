package prefs

/** Invented name of `androidx.datastore.preferences.core.Preferences`. */
typealias Preferences = androidx.datastore.preferences.core.Preferences

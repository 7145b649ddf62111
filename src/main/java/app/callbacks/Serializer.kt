package app.callbacks

import android.content.SharedPreferences

/**
 * Holds the app's SharedPreferences for UserPreferencesStore, which reads the legacy "user_id"
 * entry from it.
 */
class Serializer(val sharedPreferences: SharedPreferences)

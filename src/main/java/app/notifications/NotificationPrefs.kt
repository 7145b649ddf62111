package app.notifications

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.UserPreferencesStore

/**
 * Stamps when the notifications job last ran (NotificationSyncCoroutine), under the store's
 * `notifications_job_last_update` key.
 */
suspend fun UserPreferencesStore.setTaskDeletedTimeStamp(millis: Long): Preferences =
    userPreferences.edit { preferences ->
        preferences[notificationsJobLastUpdate] = millis
    }

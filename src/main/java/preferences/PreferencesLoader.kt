/*
 * Suspends while DataStore writes force into the enableAnalytics preference key.
 */
package preferences

import androidx.datastore.preferences.core.edit

suspend fun DebugPreferences.loadPreferences(force: Boolean) {
    preferences.userPreferences.edit { it[preferences.enableAnalytics] = force }
}

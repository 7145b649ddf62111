package preferences

/**
 * Writes through the store, and state then picks up the change from forceEnabled.
 */
suspend fun DebugPreferences.loadPreferences(force: Boolean) {
    preferences.setForceEnabled(force)
}

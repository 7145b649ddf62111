package app.prefs

/**
 * A choice stored under UserPreferencesStore.shareAiDataPermission; only its int value is written.
 */
class IntSource(@JvmField val value: Int)

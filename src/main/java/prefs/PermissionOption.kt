package prefs

/**
 * The share-AI-data setting, stored by its ordinal under UserPreferencesStore.shareAiDataPermission
 * (0 when unset): ask each time, or share without asking.
 */
enum class PermissionOption {
    Ask,
    Always,
}

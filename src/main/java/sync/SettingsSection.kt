package sync

/**
 * The account page's sync status as the tree's signed-in status row names it
 * (account.presentation.settingsItemContent, the only file that reads it): eleven kinds, each with
 * its own icon and description there. The tree's combine app.flow3.ConsentSuspendLambda maps the
 * SyncManager's values to an eleven-kind status too (app.sync NoneState ... EmptyState); the tree
 * gives no text or other link that tells which kind here is which kind there, and three of those
 * (UploadProgress, DownloadProgress, ErrorResult) already stand under other parents, so the two are
 * not joined.
 */
sealed class SettingsSection {
    data object General : SettingsSection()
    data object Behavior : SettingsSection()
    data object Notifications : SettingsSection()
    data object Sync : SettingsSection()
    data object Appearance : SettingsSection()
    data object Privacy : SettingsSection()
    data object Calendars : SettingsSection()
    data object Reminders : SettingsSection()
    data object Widgets : SettingsSection()
    data object Data : SettingsSection()
    data object About : SettingsSection()
}

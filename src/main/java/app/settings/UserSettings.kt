package app.settings

/**
 * The user's settings as the AI planner's list hands them to its header (app.ui3.Content →
 * ComposeHeader) and the screen's body reads them ([enabled]: the user has premium). Written from
 * those callers.
 */
class UserSettings(val enabled: Boolean = false)

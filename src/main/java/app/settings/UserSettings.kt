package app.settings

/**
 * The user's settings as the AI planner's list hands them to its header (app.ui3.Content →
 * ComposeHeader). Written from that caller: no file of the tree reads a member of it, so it holds
 * none.
 */
class UserSettings

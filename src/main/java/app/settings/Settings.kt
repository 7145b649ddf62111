package app.settings

/** The user's settings as the planner screen's body (app.ui3.MessageListContent) takes them. */
typealias Settings = UserSettings

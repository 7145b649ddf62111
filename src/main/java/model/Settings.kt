package model

/** The settings fetchers' name for the user's settings row. */
typealias Settings = sync.model.SettingsDto

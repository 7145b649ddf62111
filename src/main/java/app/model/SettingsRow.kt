package app.model

/** The user's settings row as the settings insert fetchers encode it. */
typealias SettingsRow = sync.model.SettingsDto

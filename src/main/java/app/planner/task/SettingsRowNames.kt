package app.planner.task

// app.settings2's names for the settings row's list elements (SettingsSerializer): the same rows
// that SettingsDto carries.

/** A recently used symbol with its weight. */
typealias Composer = sync.model.SymbolDto

/** A recently used time zone with its weight. */
typealias PrivacyViewModel = sync.model.TimezoneDto

/** A recently used alert sound with its weight. */
typealias RecentSound = sync.model.SoundDto

package planner.task

// app/recurring's SyncRepository's names for the settings row's list elements, each the element
// type of the list at its place in the row (Settings' constructor order): the same rows that
// SettingsDto carries.

/** A recently used symbol with its weight (the row's recentSymbols). */
typealias RecentSound = sync.model.SymbolDto

/** A recently used time zone with its weight (the row's recentTimezones). */
typealias RecentSymbol = sync.model.TimezoneDto

/** A recently used alert sound with its weight (the row's recentSounds). */
typealias RecentTimezone = sync.model.SoundDto

package app.settings

/** app/recurring's SyncRepository's name for the settings record's content serializer (what its version hash covers). */
typealias SettingsContentSerializer = app.settings2.SettingsSerializer

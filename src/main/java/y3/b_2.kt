package y3

import android.content.SharedPreferences
import app.datetime.TimeFormatter
import app.settings2.Settings
import kotlinx.serialization.json.Json

/**
 * The settings source the DI graph builds over the shared preferences and the clock
 * (`y3.b_2(preferences, clock)`, AppComponent2.createSettingsStore): it keeps the user's settings
 * record (app.settings2.Settings, with its two revisions) in those preferences, for the settings
 * store's load and save blocks (app.store.LoadSettingsBlock/SaveSettingsBlock).
 */
class b_2(@JvmField val preferences: SharedPreferences, @JvmField val clock: TimeFormatter) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** The kept record, or null while none was kept. */
    fun read(): Settings? {
        val text = preferences.getString(KEY, null) ?: return null
        return json.decodeFromString(Settings.serializer(), text).copy(
            replicationRevision = preferences.getString(REVISION, "") ?: "",
            assumeRemoteRevision = preferences.getString(SYNCED_REVISION, "") ?: "",
        )
    }

    fun write(settings: Settings) {
        preferences.edit()
            .putString(KEY, json.encodeToString(Settings.serializer(), settings))
            .putString(REVISION, settings.getReplicationRevision())
            .putString(SYNCED_REVISION, settings.getAssumeRemoteRevision())
            .apply()
    }

    private companion object {
        const val KEY = "settings"
        const val REVISION = "settings_revision"
        const val SYNCED_REVISION = "settings_synced_revision"
    }
}

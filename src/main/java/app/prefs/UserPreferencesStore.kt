/*
 * Persists user settings in a Preferences DataStore and exposes them as Kotlin flows. Each setting
 * is a typed key held as a property. Save methods encode a value into one key inside a single edit
 * call and return the resulting Preferences snapshot. Observe methods map the store's data flow to
 * a typed value, with a default when the key is absent. Lists and maps are flattened into
 * delimited strings or string sets on write and split back on read, so each writer and its reader
 * must agree on key and delimiter.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.callbacks.Serializer
import app.datetime.TimeFormatter
import galsalia.DailyEnergyLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat
import planner.task.TaskSelection

/**
 * The DataStore is supplied by the caller, and the class keeps no cached values. Every read goes
 * through the store's data flow, so several instances over the same store see the same settings.
 */
class UserPreferencesStore(
    val userPreferences: DataStore<Preferences>,
    @JvmField val timeFormatter: TimeFormatter,
    val clock: Serializer
) {
    @JvmField
    val themeColor = stringPreferencesKey("theme_color")
    @JvmField
    val darkThemeConfig = stringPreferencesKey("dark_theme_config")
    @JvmField
    val recentColors = stringPreferencesKey("recent_colors")
    val font = stringPreferencesKey("font")
    val hideOnboarding = booleanPreferencesKey("hide_onboarding")
    val analyticsId = stringPreferencesKey("analytics_id")
    val enableAnalytics = booleanPreferencesKey("enable_analytics")
    val isIconAnalyticsEnabled = booleanPreferencesKey("is_icon_analytics_enabled")
    @JvmField
    val syncedInitialBuild = intPreferencesKey("synced_initial_build")
    @JvmField
    val syncedInstallationDate = stringPreferencesKey("synced_installation_date")
    val proProvider = stringPreferencesKey("pro_provider")
    @JvmField
    val defaultAlerts = stringPreferencesKey("default_alerts")
    @JvmField
    val allDayAlerts = stringPreferencesKey("all_day_alerts")
    val notificationSound = stringPreferencesKey("notification_sound")
    val isCalendarAlertEnabled = booleanPreferencesKey("is_calendar_alert_enabled")
    val isReminderAlertEnabled = booleanPreferencesKey("is_reminder_alert_enabled")
    @JvmField
    val durationPresets = stringPreferencesKey("duration_presets")
    @JvmField
    val recentSymbols = stringSetPreferencesKey("recent_symbols")
    @JvmField
    val recentTimezones = stringSetPreferencesKey("recent_timezones")
    val firstDayOfWeek = stringPreferencesKey("first_day_of_week")
    @JvmField
    val timelineLayout = stringPreferencesKey("timeline_layout")
    val galsaLia = booleanPreferencesKey("energy_monitor")
    @JvmField
    val dailyEnergyLevels = stringSetPreferencesKey("daily_energy_levels")
    @JvmField
    val cloudTermsAcceptedDate = stringPreferencesKey("cloud_terms_accepted_date")
    @JvmField
    val aiTermsAcceptedDate = stringPreferencesKey("ai_terms_accepted_date")
    @JvmField
    val donationTermsAcceptedDate = stringPreferencesKey("donation_terms_accepted_date")
    @JvmField
    val displayedSurveys = stringSetPreferencesKey("displayed_surveys")
    @JvmField
    val wakeUpTime = intPreferencesKey("wake_up_time")
    val isPopupPermissionEnabled = booleanPreferencesKey("is_popup_permission_enabled")
    val isSurveyPermissionEnabled = booleanPreferencesKey("is_survey_permission_enabled")
    @JvmField
    val settingsFetchTimestamp = longPreferencesKey("settings_fetch_timestamp")
    @JvmField
    val recentSounds = stringSetPreferencesKey("recent_sounds")
    val isHapticsEnabled = booleanPreferencesKey("is_haptics_enabled")
    val isSoundEffectEnabled = booleanPreferencesKey("is_sound_effect_enabled")
    @JvmField
    val themePalette = intPreferencesKey("theme_palette")
    val notificationsJobLastUpdate = longPreferencesKey("notifications_job_last_update")
    @JvmField
    val settingsMetadata = stringPreferencesKey("settings_metadata")
    private val cachedNotifications = stringPreferencesKey("cached_notifications")
    @JvmField
    val shareAiDataPermission = booleanPreferencesKey("share_ai_data_permission")

    /**
     * Elements are converted with toString and joined by "/", so [10, 30] becomes "10/30", which
     * observeDefaultAlerts splits back. An empty list writes "", which splitting turns into a
     * single empty string.
     */
    suspend fun saveSlashJoinedPaths(paths: List<Any>): Preferences {
        val combined = paths.joinToString(separator = "/") { it.toString() }
        return userPreferences.edit { preferences ->
            preferences[defaultAlerts] = combined
        }
    }

    /**
     * The result is a set, so two levels that format to the same text are stored only once.
     * observeDailyEnergy later returns these strings unparsed.
     */
    suspend fun saveAlertDates(dates: Set<DailyEnergyLevel>): Preferences {
        // Each entry is stored as "level,start,end"; a missing date is written as "null"
        val mapped = dates.map { level ->
            "${level.energyLevel},${level.start?.toString(ISODateTimeFormat.yearMonthDay())},${level.end?.toString(ISODateTimeFormat.yearMonthDay())}"
        }.toSet()
        return userPreferences.edit { preferences ->
            preferences[dailyEnergyLevels] = mapped
        }
    }

    /**
     * Uses the same "/" encoding as saveSlashJoinedPaths, but stores it under the allDayAlerts
     * key, which observeAllDayAlerts reads.
     */
    suspend fun saveSlashJoinedSymbols(symbols: List<Any>): Preferences {
        val combined = symbols.joinToString(separator = "/") { it.toString() }
        return userPreferences.edit { preferences ->
            preferences[allDayAlerts] = combined
        }
    }

    /**
     * Stores the "/" joined text under durationPresets, which observeDurationPresets splits with
     * the same delimiter.
     */
    suspend fun saveSlashJoinedTimezones(timezones: List<Any>): Preferences {
        val combined = timezones.joinToString(separator = "/") { it.toString() }
        return userPreferences.edit { preferences ->
            preferences[durationPresets] = combined
        }
    }

    /**
     * Encodes the selection as text. None becomes "0", Multiple becomes the empty string, and
     * Single becomes its ordinal plus one, so the first constant is stored as "1" and never
     * collides with None.
     */
    suspend fun saveNotificationMode(selection: TaskSelection): Preferences {
        val mode = when (selection) {
            is TaskSelection.None -> 0
            is TaskSelection.Multiple -> null
            is TaskSelection.Single -> selection.value.ordinal + 1
        }
        return userPreferences.edit { preferences ->
            preferences[notificationSound] = (mode?.toString() ?: "")
        }
    }

    suspend fun addRecentColor(color: String): Preferences {
        // Reads the stored list once and drops empty segments, so a stored "" or "a,,b" yields no
        // blank colors.
        val currentList = userPreferences.data
            .map { it[recentColors] }
            .map { it?.split(",").orEmpty() }
            .map { colors -> colors.filter { it.isNotEmpty() } }
            .first()
            .toMutableList()
        // Keep at most the five most recent colors
        if (!currentList.contains(color)) {
            currentList.add(color)
            // Example: with five stored colors a to e, adding f gives six, so a is removed and
            // "b,c,d,e,f" is saved. A color already present is neither moved nor duplicated.
            if (currentList.size >= 6) currentList.removeAt(0)
        }
        // Commas separate entries, so a color text that contains a comma reads back as two
        // entries.
        val colorsString = currentList.joinToString(",")
        return userPreferences.edit { it[recentColors] = colorsString }
    }

    /**
     * Each entry is encoded as "key/value" in the recentSounds set. Map keys are distinct, so no
     * two entries produce the same string and none is lost.
     */
    suspend fun saveSoundMap(map: Map<String, String>): Preferences {
        val set = map.entries.map { "${it.key}/${it.value}" }.toSet()
        return userPreferences.edit { preferences -> preferences[recentSounds] = set }
    }

    /**
     * Uses the same "key/value" encoding, stored under recentTimezones, which
     * observeRecentTimezones returns without splitting.
     */
    suspend fun saveTimezoneMap(map: Map<String, String>): Preferences {
        val set = map.entries.map { "${it.key}/${it.value}" }.toSet()
        return userPreferences.edit { preferences -> preferences[recentTimezones] = set }
    }

    /**
     * Uses the same encoding, stored under recentSymbols and returned as a list by
     * observeRecentSymbols.
     */
    suspend fun saveReminderMap(map: Map<String, String>): Preferences {
        val set = map.entries.map { "${it.key}/${it.value}" }.toSet()
        return userPreferences.edit { preferences -> preferences[recentSymbols] = set }
    }

    /**
     * An absent key yields null. If LocalDate.parse throws, catch emits null and the flow then
     * completes, so that collector receives no later changes to the key.
     */
    fun observeCloudTerms(): Flow<LocalDate?> {
        return userPreferences.data
            .map { it[cloudTermsAcceptedDate] }
            .map { it?.let { date -> LocalDate.parse(date) } }
            .catch { emit(null) }
    }

    /**
     * Stays true until syncedInitialBuild is first written; any stored integer, including 0, makes
     * it false.
     */
    fun observeFirstRun(): Flow<Boolean> {
        return userPreferences.data
            .map { it[syncedInitialBuild] }
            .map { it == null }
    }

    /**
     * True unless hideOnboarding is stored as true, so both an absent key and false show
     * onboarding. observeHideOnboarding returns the inverse, defaulting to false.
     */
    fun observeOnboarding(): Flow<Boolean> {
        return userPreferences.data
            .map { it[hideOnboarding] }
            .map { it != true }
    }

    /**
     * An absent theme color is reported as the empty string rather than null.
     */
    fun observeThemeColor(): Flow<String> {
        return userPreferences.data
            .map { it[themeColor] }
            .map { it.orEmpty() }
    }

    fun observeDarkTheme(): Flow<String?> {
        return userPreferences.data.map { it[darkThemeConfig] }
    }

    /** The stored theme colour as the widgets read it (app.inbox.PaywallContentLambda; in no file: written from it). */
    fun themeFlow(): Flow<String> = observeThemeColor()

    /** The stored dark-theme choice as the widgets read it (app.inbox.PaywallContentLambda; in no file: written from it). */
    fun nightModeFlow(): Flow<String?> = observeDarkTheme()

    /**
     * An upstream error emits "" and ends the flow instead of propagating.
     */
    fun observeFont(): Flow<String> {
        return userPreferences.data
            .map { it[font] }
            .map { it.orEmpty() }
            .catch { emit("") }
    }

    /**
     * Unlike addRecentColor, blank segments are kept here. An absent key gives an empty list,
     * while a stored "" gives a list holding one empty string.
     */
    fun observeRecentColors(): Flow<List<String>> {
        return userPreferences.data
            .map { it[recentColors] }
            .map { it?.split(",").orEmpty() }
    }

    fun observeHideOnboarding(): Flow<Boolean> {
        return userPreferences.data.map { it[hideOnboarding] ?: false }
    }

    /**
     * Analytics counts as enabled only when the key is stored as true; absent means off.
     */
    fun observeAnalytics(): Flow<Boolean> {
        return userPreferences.data
            .map { it[enableAnalytics] }
            .map { it == true }
    }

    fun observeIconAnalytics(): Flow<Boolean> {
        return userPreferences.data.map { it[isIconAnalyticsEnabled] == true }
    }

    /**
     * Returns the raw build number, null before the first write; observeFirstRun derives its flag
     * from the same key.
     */
    fun observeSyncState(): Flow<Int?> {
        return userPreferences.data.map { it[syncedInitialBuild] }
    }

    fun observeInstallDate(): Flow<String?> {
        return userPreferences.data.map { it[syncedInstallationDate] }
    }

    fun observeProProvider(): Flow<String> {
        return userPreferences.data
            .map { it[proProvider] }
            .map { it.orEmpty() }
    }

    /**
     * Splits the value written by saveSlashJoinedPaths on "/".
     */
    fun observeDefaultAlerts(): Flow<List<String>> {
        return userPreferences.data
            .map { it[defaultAlerts] }
            .map { it?.split("/").orEmpty() }
    }

    fun observeAllDayAlerts(): Flow<List<String>> {
        return userPreferences.data
            .map { it[allDayAlerts] }
            .map { it?.split("/").orEmpty() }
    }

    fun observeNotificationSound(): Flow<String?> {
        return userPreferences.data.map { it[notificationSound] }
    }

    /**
     * Calendar alerts count as enabled when the key is absent, the opposite default from the
     * analytics flags.
     */
    fun observeCalendarAlert(): Flow<Boolean> {
        return userPreferences.data
            .map { it[isCalendarAlertEnabled] }
            .map { it ?: true }
    }

    /**
     * Reminder alerts follow the same rule, enabled when the key is absent.
     */
    fun observeReminderAlert(): Flow<Boolean> {
        return userPreferences.data
            .map { it[isReminderAlertEnabled] }
            .map { it ?: true }
    }

    fun observeDurationPresets(): Flow<List<String>> {
        return userPreferences.data
            .map { it[durationPresets] }
            .map { it?.split("/").orEmpty() }
    }

    /**
     * Converts the stored set to a list; this code defines no ordering for its elements.
     */
    fun observeRecentSymbols(): Flow<List<String>> {
        return userPreferences.data
            .map { it[recentSymbols].orEmpty() }
            .map { it.toList() }
    }

    fun observeRecentTimezones(): Flow<Set<String>> {
        return userPreferences.data.map { it[recentTimezones].orEmpty() }
    }

    fun observeFirstDayOfWeek(): Flow<String?> {
        return userPreferences.data.map { it[firstDayOfWeek] }
    }

    fun observeTimelineLayout(): Flow<String?> {
        return userPreferences.data.map { it[timelineLayout] }
    }

    /**
     * False unless the key is stored as true.
     */
    fun observeGalsaLia(): Flow<Boolean> {
        return userPreferences.data.map { it[galsaLia] == true }
    }

    /**
     * Returns the "level,start,end" strings written by saveAlertDates without parsing them.
     */
    fun observeDailyEnergy(): Flow<Set<String>> {
        return userPreferences.data.map { it[dailyEnergyLevels].orEmpty() }
    }

    /**
     * Reads the same key as observeCloudTerms but returns the raw text, so a malformed value is
     * passed through instead of becoming null.
     */
    fun observeCloudTermsDate(): Flow<String?> {
        return userPreferences.data.map { it[cloudTermsAcceptedDate] }
    }

    fun observeAiTermsDate(): Flow<String?> {
        return userPreferences.data.map { it[aiTermsAcceptedDate] }
    }
}

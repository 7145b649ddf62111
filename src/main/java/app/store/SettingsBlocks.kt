/*
 * Moves the user's settings record between its source and the preference store in both directions.
 * LoadSettingsBlock reads one snapshot of the preferences and the source's record. It falls back
 * to a default record when the source has none, then lets each preference that is present override
 * the matching field. SaveSettingsBlock writes the whole record to the source first, then mirrors
 * the same fields into the preferences. It removes a key when its value is null, so a later load
 * falls back to the record. Terms dates travel through the preferences as UTC day strings, so
 * their time of day is dropped.
 */
package app.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings2.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import planner.task.RecordMetadata

/**
 * Reads the user's settings record through the settings store (the graph's d6.j_2): the record its
 * source keeps (or, for a user whose settings were never kept, the preferences' own defaults:
 * PreferenceFlowMapper, PreferenceDefaults), with the fields the preference store holds taken
 * from it, since the screens change them there. Run by SyncRepository.load on the store's
 * dispatcher.
 */
class LoadSettingsBlock(val database: d6.j_2) : suspend (CoroutineScope) -> Settings {
    override suspend fun invoke(scope: CoroutineScope): Settings {
        // Both `!!` reads throw before anything is loaded if either field of the store is unset.
        val preferences = database.m!!
        val source = database.n!!
        // first() takes a single snapshot, so preference changes made after this point are not
        // seen by this load.
        val p = preferences.userPreferences.data.first()
        // When the source keeps no record, the defaults are built with the current UTC time as
        // createdAt and a null modifiedAt.
        val base = source.read() ?: defaults(source.clock.now(DateTimeZone.UTC))
        return with(preferences) {
            // Each field takes the preference when its key is present and the record's value
            // otherwise. displayedSurveys comes back sorted, so a stored set of "b" and "a" loads
            // as ["a", "b"].
            base.copy(
                theme = p[themeColor] ?: base.theme,
                font = p[font] ?: base.font,
                layout = p[timelineLayout] ?: base.layout,
                analyticsId = p[analyticsId] ?: base.analyticsId,
                didCompleteOnboarding = p[hideOnboarding] ?: base.didCompleteOnboarding,
                isAnalyticsEnabled = p[enableAnalytics] ?: base.isAnalyticsEnabled,
                isIconAnalyticsEnabled = p[isIconAnalyticsEnabled] ?: base.isIconAnalyticsEnabled,
                isCalendarAlertEnabled = p[isCalendarAlertEnabled] ?: base.isCalendarAlertEnabled,
                isReminderAlertEnabled = p[isReminderAlertEnabled] ?: base.isReminderAlertEnabled,
                isGalsaLiaEnabled = p[galsaLia] ?: base.isGalsaLiaEnabled,
                allowsPopups = p[isPopupPermissionEnabled] ?: base.allowsPopups,
                allowsSurveys = p[isSurveyPermissionEnabled] ?: base.allowsSurveys,
                isHapticsEnabled = p[isHapticsEnabled] ?: base.isHapticsEnabled,
                isSoundEffectEnabled = p[isSoundEffectEnabled] ?: base.isSoundEffectEnabled,
                alertSound = p[notificationSound] ?: base.alertSound,
                proProvider = p[proProvider] ?: base.proProvider,
                initialBuild = p[syncedInitialBuild] ?: base.initialBuild,
                installationDate = p[syncedInstallationDate] ?: base.installationDate,
                displayedSurveys = p[displayedSurveys]?.sorted() ?: base.displayedSurveys,
                cloudTermsDate = date(p, cloudTermsAcceptedDate) ?: base.cloudTermsDate,
                aiTermsDate = date(p, aiTermsAcceptedDate) ?: base.aiTermsDate,
                donationTermsDate = date(p, donationTermsAcceptedDate) ?: base.donationTermsDate,
            )
        }
    }

    // Terms dates are kept as days ("2026-03-01"); an empty or unreadable one counts as none.
    private fun date(p: Preferences, key: Preferences.Key<String>): DateTime? =
        p[key]?.let { runCatching { LocalDate.parse(it.take(10)).toDateTimeAtStartOfDay(DateTimeZone.UTC) }.getOrNull() }

    /**
     * Fields that the copy above does not overlay, such as wakeUpTime 9 or the empty recent lists,
     * keep these values for a user whose record was never kept.
     */
    private fun defaults(now: DateTime) = Settings(
        replicationRevision = "", assumeRemoteRevision = "", createdAt = now, modifiedAt = null, theme = "day",
        analyticsId = null, font = "", layout = "Full", didCompleteOnboarding = false, isAnalyticsEnabled = false,
        firstWeekDay = null, durationPresets = null, recentSymbols = emptyList(), recentTimezones = emptyList(),
        alertSound = "", allDayDefaultAlerts = emptyList(), displayedSurveys = emptyList(), initialBuild = null,
        installationDate = null, isCalendarAlertEnabled = false, isIconAnalyticsEnabled = false,
        isReminderAlertEnabled = true, proProvider = null, timedDefaultAlerts = emptyList(), wakeUpTime = 9f,
        dailyEnergyLevels = emptyList(), isGalsaLiaEnabled = false, allowsPopups = true, allowsSurveys = true,
        aiTermsDate = null, cloudTermsDate = null, donationTermsDate = null, isHapticsEnabled = true,
        isSoundEffectEnabled = true, recentSounds = emptyList(), themePalette = emptyList(), metadata = RecordMetadata(),
    )
}

/**
 * Keeps the user's settings record through the settings store: its source keeps the record, and
 * the fields the preference store holds are written there. Run by SyncRepository.save on the
 * store's dispatcher.
 */
class SaveSettingsBlock(val database: d6.j_2, val entity: Settings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val row = entity
        // The source is written before the preferences. If the edit below fails, the source
        // already holds the new record while the preferences still hold the old values.
        database.n!!.write(row)
        val preferences = database.m!!
        preferences.userPreferences.edit { p ->
            with(preferences) {
                p[themeColor] = row.theme
                p[font] = row.font
                p[timelineLayout] = row.layout
                // Nullable fields go through put, so a null analyticsId removes the key instead of
                // storing a value.
                p.put(analyticsId, row.analyticsId)
                p[hideOnboarding] = row.didCompleteOnboarding
                p[enableAnalytics] = row.isAnalyticsEnabled
                p[isIconAnalyticsEnabled] = row.isIconAnalyticsEnabled
                p[isCalendarAlertEnabled] = row.isCalendarAlertEnabled
                p[isReminderAlertEnabled] = row.isReminderAlertEnabled
                p[galsaLia] = row.isGalsaLiaEnabled
                p[isPopupPermissionEnabled] = row.allowsPopups
                p[isSurveyPermissionEnabled] = row.allowsSurveys
                p[isHapticsEnabled] = row.isHapticsEnabled
                p[isSoundEffectEnabled] = row.isSoundEffectEnabled
                p[notificationSound] = row.alertSound
                p.put(proProvider, row.proProvider)
                p.put(syncedInitialBuild, row.initialBuild)
                p.put(syncedInstallationDate, row.installationDate)
                // Kept as a set, so duplicates are dropped and order is lost: ["b", "a", "b"] is
                // stored as {"a", "b"} and loads back as ["a", "b"].
                p[displayedSurveys] = row.displayedSurveys.toSet()
                // Only the UTC day is written. A terms date at 18:30 UTC is read back by date() as
                // that same day at 00:00 UTC.
                p.put(cloudTermsAcceptedDate, row.cloudTermsDate?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString())
                p.put(aiTermsAcceptedDate, row.aiTermsDate?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString())
                p.put(donationTermsAcceptedDate, row.donationTermsDate?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString())
            }
        }
    }

    private fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T?) {
        // Removing the key rather than storing a null lets the load fall back to the record's own
        // value for that field.
        if (value == null) remove(key) else set(key, value)
    }
}

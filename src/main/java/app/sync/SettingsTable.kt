package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.UserPreferencesStore
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.flow.first
import app.settings2.SettingsSerializer
import app.settings2.toSettings
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import sync.model.SettingsDto
import java.security.MessageDigest

/**
 * The user's row of the server's "settings" table (one row a user, keyed by user_id; SettingsDto
 * schema version 5), kept against the preference store. The row last sent or taken in is kept in
 * the sync store under "settings"; the preferences the row names override it when it is sent, so
 * fields the preferences do not hold go back as the server gave them. The revision is
 * "<counter>-<content hash>" (SyncRepository.refreshVersion): a new hash counts past both sides.
 * A pull takes a server row changed since the kept one unless the preferences changed too, in
 * which case the local settings are sent over it (they are the later change).
 */
class SettingsTable(
    private val context: SyncContext,
    private val preferences: UserPreferencesStore,
    private val store: SettingsPreferences,
) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Runs the settings part of a pass; true when the settings were sent. */
    suspend fun sync(userId: String, pull: Boolean): Boolean {
        var kept = kept()
        var assumed = kept?.replicationRevision
        if (pull) {
            val remote = fetch(userId)
            if (remote != null && remote.replicationRevision != kept?.replicationRevision) {
                if (kept == null || !changed(kept, local(userId, kept))) {
                    apply(remote)
                    keep(remote)
                    return false
                }
                kept = remote
                assumed = remote.replicationRevision
            } else if (remote == null) {
                assumed = null
            }
        }
        val local = local(userId, kept)
        if (kept != null && !changed(kept, local) && assumed == kept.replicationRevision) return false
        val counter = maxOf(counter(kept?.replicationRevision), counter(assumed))
        val row = local.copy(replicationRevision = "${counter + 1}-${hash(local)}", modifiedAt = DateTime.now(DateTimeZone.UTC))
        send(row, userId, assumed)
        keep(row)
        return true
    }

    private suspend fun kept(): SettingsDto? =
        (store.load()[KEY] as? String)?.let { json.decodeFromString(SettingsDto.serializer(), it) }

    private suspend fun keep(row: SettingsDto) {
        store.save(linkedMapOf(KEY to json.encodeToString(SettingsDto.serializer(), row)))
    }

    private fun changed(kept: SettingsDto, local: SettingsDto) = hash(kept) != hash(local)

    private fun counter(revision: String?) = revision?.substringBefore('-')?.toIntOrNull() ?: 0

    // The content without the revision, times and user, as the tree's settings row writes it
    // (app.settings2.SettingsSerializer over Settings): what the version hash covers.
    private fun hash(row: SettingsDto): String {
        val content = json.encodeToString(SettingsSerializer(), row.toSettings())
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(content.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** The user's settings row, or null while the server has none (UserSettingsFetch's request). */
    private suspend fun fetch(userId: String): SettingsDto? = try {
        UserSettingsFetch(context, userId).fetch()
    } catch (e: UnacceptableStatusException) {
        if (e.code != 404) throw e
        null
    }

    /** Inserts the row, or updates it while the server still holds [assumed]. */
    private suspend fun send(row: SettingsDto, userId: String, assumed: String?) {
        val body = json.encodeToJsonElement(SettingsDto.serializer(), row).jsonObject
        try {
            if (assumed == null) {
                context.client.from(TABLE).insert(listOf(body)) { select(Columns.list("replication_revision")) }
            } else {
                val result = context.client.from(TABLE).update(body) {
                    select(Columns.list("replication_revision"))
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                        eq("replication_revision", assumed)
                    }
                }
                if (result.countOrNull()?.toInt() != 1) throw UnacceptableStatusException()
            }
        } catch (e: HttpRequestTimeoutException) {
            throw ServerUnavailable()
        } catch (e: HttpRequestException) {
            throw ServerUnavailable()
        } catch (e: RestException) {
            throw context.mapError(e)
        } catch (e: UnacceptableStatusException) {
            context.logError(e, "Updating settings error")
            throw e
        }
    }

    /** The settings as the preferences hold them, over the kept row (or the defaults). */
    private suspend fun local(userId: String, kept: SettingsDto?): SettingsDto {
        val p = preferences.userPreferences.data.first()
        val base = kept ?: defaults(userId)
        return with(preferences) {
            base.copy(
                userId = userId,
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

    /** Writes the row's fields into the preferences that hold them. */
    private suspend fun apply(row: SettingsDto) {
        preferences.userPreferences.edit { p ->
            with(preferences) {
                p[themeColor] = row.theme
                p[font] = row.font
                p[timelineLayout] = row.layout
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
                p[displayedSurveys] = row.displayedSurveys.toSet()
                p.put(cloudTermsAcceptedDate, row.cloudTermsDate?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString())
                p.put(aiTermsAcceptedDate, row.aiTermsDate?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString())
                p.put(donationTermsAcceptedDate, row.donationTermsDate?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString())
            }
        }
    }

    private fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T?) {
        if (value == null) remove(key) else set(key, value)
    }

    // Terms dates are kept as days ("2026-03-01"); an empty or unreadable one counts as none.
    private fun date(p: Preferences, key: Preferences.Key<String>): DateTime? =
        p[key]?.let { runCatching { LocalDate.parse(it.take(10)).toDateTimeAtStartOfDay(DateTimeZone.UTC) }.getOrNull() }

    // The row of a user whose settings were never sent: the preferences' own defaults
    // (PreferenceFlowMapper, PreferenceDefaults).
    private fun defaults(userId: String) = SettingsDto(
        userId = userId, replicationRevision = "", createdAt = DateTime.now(DateTimeZone.UTC), modifiedAt = null,
        assumeRemoteRevision = null, theme = "day", analyticsId = null, font = "", layout = "Full",
        didCompleteOnboarding = false, isAnalyticsEnabled = false, firstWeekDay = null, durationPresets = null,
        recentSymbols = emptyList(), recentTimezones = emptyList(), alertSound = "", allDayDefaultAlerts = emptyList(),
        displayedSurveys = emptyList(), initialBuild = null, installationDate = null, isCalendarAlertEnabled = false,
        isIconAnalyticsEnabled = false, isReminderAlertEnabled = true, proProvider = null,
        timedDefaultAlerts = emptyList(), wakeUpTime = 9f, dailyEnergyLevels = emptyList(), isGalsaLiaEnabled = false,
        allowsPopups = true, allowsSurveys = true, aiTermsDate = null, cloudTermsDate = null, donationTermsDate = null,
        isHapticsEnabled = true, isSoundEffectEnabled = true, recentSounds = emptyList(), themePalette = emptyList(),
        metadata = emptyMap(),
    )

    private companion object {
        const val TABLE = "settings"
        const val KEY = "settings"
    }
}

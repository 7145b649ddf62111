/*
 * Holds one user's settings record as it moves through sync. The overridden members fill the
 * SyncSettings contract for replication: the user, the revision, the schema version, the receive
 * time and the assumed remote revision. The other fields carry preferences, dates when terms were
 * accepted, recent items and free-form JSON metadata. Encoding and decoding go through
 * SettingsDtoSerializer.
 */
package sync.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import app.flow2.SyncSettings

/**
 * Callers building a new record can leave out three fields: schemaVersion defaults to 5,
 * receivedAt to null and isDeleted to false, so a record is live unless it is marked deleted.
 */
@Serializable(with = SettingsDtoSerializer::class)
data class SettingsDto(
    override val userId: String,
    override val replicationRevision: String,
    override val schemaVersion: Int = 5,
    val createdAt: DateTime,
    val modifiedAt: DateTime?,
    override val receivedAt: String? = null,
    val isDeleted: Boolean = false,
    override val assumeRemoteRevision: String?,
    val theme: String,
    val analyticsId: String?,
    val font: String,
    val layout: String,
    val didCompleteOnboarding: Boolean,
    val isAnalyticsEnabled: Boolean,
    val firstWeekDay: Int?,
    val durationPresets: List<Int>?,
    val recentSymbols: List<SymbolDto>,
    val recentTimezones: List<TimezoneDto>,
    val alertSound: String,
    val allDayDefaultAlerts: List<Float>,
    val displayedSurveys: List<String>,
    val initialBuild: Int?,
    val installationDate: String?,
    val isCalendarAlertEnabled: Boolean,
    val isIconAnalyticsEnabled: Boolean,
    val isReminderAlertEnabled: Boolean,
    val proProvider: String?,
    val timedDefaultAlerts: List<String>,
    val wakeUpTime: Float,
    val dailyEnergyLevels: List<DailyEnergyLevelDto>,
    val isGalsaLiaEnabled: Boolean,
    val allowsPopups: Boolean,
    val allowsSurveys: Boolean,
    val aiTermsDate: DateTime?,
    val cloudTermsDate: DateTime?,
    val donationTermsDate: DateTime?,
    val isHapticsEnabled: Boolean,
    val isSoundEffectEnabled: Boolean,
    val recentSounds: List<SoundDto>,
    val themePalette: List<String>,
    val metadata: Map<String, JsonElement>,
) : SyncSettings() {
    // Reading id on this type always throws NullPointerException, so no code handling a
    // SettingsDto may touch it.
    override val id: String get() = throw NullPointerException()
}

package app.settings2

import app.flow2.Identified
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.joda.time.DateTime
import planner.task.RecordMetadata

/**
 * User settings record. The revision fields are not serialized and start out empty.
 */
@Serializable
data class Settings(
    @Transient
    override val replicationRevision: String = "",
    @Transient
    override val assumeRemoteRevision: String? = "",
    val createdAt: DateTime,
    val modifiedAt: DateTime?,
    val theme: String,
    val analyticsId: String?,
    val font: String,
    val layout: String,
    val didCompleteOnboarding: Boolean,
    val isAnalyticsEnabled: Boolean,
    val firstWeekDay: Int?,
    val durationPresets: List<Any>?,
    val recentSymbols: List<Any>,
    val recentTimezones: List<Any>,
    val alertSound: String,
    val allDayDefaultAlerts: List<Any>,
    val displayedSurveys: List<Any>,
    val initialBuild: Int?,
    val installationDate: String?,
    val isCalendarAlertEnabled: Boolean,
    val isIconAnalyticsEnabled: Boolean,
    val isReminderAlertEnabled: Boolean,
    val proProvider: String?,
    val timedDefaultAlerts: List<Any>,
    val wakeUpTime: Float,
    val dailyEnergyLevels: List<Any>,
    val isGalsaLiaEnabled: Boolean,
    val allowsPopups: Boolean,
    val allowsSurveys: Boolean,
    val aiTermsDate: DateTime?,
    val cloudTermsDate: DateTime?,
    val donationTermsDate: DateTime?,
    val isHapticsEnabled: Boolean,
    val isSoundEffectEnabled: Boolean,
    val recentSounds: List<Any>,
    val themePalette: List<Any>,
    val metadata: RecordMetadata
) : Identified {

    /**
     * The empty companion object gives extension functions a place to attach, so callers can write
     * Settings.something for factories or parsers declared elsewhere. The two revision fields are
     * marked Transient, so decoding never reads them and every decoded record gets an empty
     * replicationRevision and an empty, non-null assumeRemoteRevision; any revision must be set
     * afterwards through copy.
     */
    companion object
}

/*
 * Defines the user settings record, and the file-level annotation sends every DateTime property
 * through DateTimeSerializer. Settings implements Identified by returning its two private revision
 * fields from getters. Because those fields are @Transient, decoding always restores their
 * defaults, so only a constructor call or copy() can give them other values.
 */
@file:UseSerializers(DateTimeSerializer::class)

package app.settings2

import app.flow2.Identified
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.UseSerializers
import app.datetime.DateTimeSerializer
import galsalia.DailyEnergyLevel
import sync.model.SoundDto
import sync.model.SymbolDto
import sync.model.TimezoneDto
import org.joda.time.DateTime
import planner.task.RecordMetadata

/**
 * User settings record. The revision fields are not serialized and start out empty.
 */
@Serializable
data class Settings(
    @Transient
    private val replicationRevision: String = "",
    @Transient
    private val assumeRemoteRevision: String? = "",
    val createdAt: DateTime,
    val modifiedAt: DateTime?,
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
    val dailyEnergyLevels: List<DailyEnergyLevel>,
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
    val metadata: RecordMetadata
) : Identified {
    /**
     * Returns the stored revision as is, so a Settings produced by decoding returns the empty
     * string here.
     */
    override fun getReplicationRevision(): String = replicationRevision

    /**
     * The type is nullable, yet the default is an empty string rather than null, so a decoded
     * record reports a non-null empty value.
     */
    override fun getAssumeRemoteRevision(): String? = assumeRemoteRevision

    /**
     * The companion is empty; it gives Settings.Companion a receiver that extension members can
     * attach to.
     */
    companion object
}

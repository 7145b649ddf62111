/*
 * Gives the settings model and its server row one shared set of read-only names: each getter
 * returns a single backing field unchanged, with that field's own type and nullability, so a
 * Settings and a SettingsDto can be read field by field under the same name. The SettingsDto
 * function takes the row's fields in a fixed positional order and hands each one by name to the
 * row's own constructor. Two getters expose the dispatchers kept in d6.j_2's o and p fields.
 */
package app.recurring

import app.settings2.Settings
import galsalia.DailyEnergyLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import planner.task.StructuredMetadata
import sync.model.DailyEnergyLevelDto
import sync.model.SettingsDto
import sync.model.SoundDto
import sync.model.SymbolDto
import sync.model.TimezoneDto

// SyncRepository's names for the settings row's fields, each the field that stands at its place in
// the row (SettingsDto's and Settings' constructors, whose order the tree's positional calls
// keep), and for the settings store it reads and writes through (the graph's d6.j_2).

val Settings.version: String get() = getReplicationRevision()
/**
 * The row's field is read directly, while the model's value comes through its
 * getReplicationRevision() call; both are non-null Strings, unlike syncedVersion below.
 */
val SettingsDto.version: String get() = replicationRevision
val Settings.updatedAt: DateTime? get() = modifiedAt
val SettingsDto.updatedAt: DateTime? get() = modifiedAt
/**
 * Nullable on both sides: null whenever assumeRemoteRevision holds none, so any comparison with
 * version has to handle null first.
 */
val Settings.syncedVersion: String? get() = getAssumeRemoteRevision()
val SettingsDto.syncedVersion: String? get() = assumeRemoteRevision
/**
 * Takes analyticsId as it stands with no conversion, so a null there reads as null here.
 */
val Settings.language: String? get() = analyticsId
val SettingsDto.language: String? get() = analyticsId
/**
 * Non-null Strings on both sides, read straight from font here and from layout in timeFormat
 * below.
 */
val Settings.dateFormat: String get() = font
val SettingsDto.dateFormat: String get() = font
val Settings.timeFormat: String get() = layout
val SettingsDto.timeFormat: String get() = layout
/**
 * Boolean getters like this one are non-null on both sides, so a model value and a row value can
 * be compared directly with ==.
 */
val Settings.notificationsEnabled: Boolean get() = didCompleteOnboarding
val SettingsDto.notificationsEnabled: Boolean get() = didCompleteOnboarding
val Settings.soundsEnabled: Boolean get() = isAnalyticsEnabled
val SettingsDto.soundsEnabled: Boolean get() = isAnalyticsEnabled
/**
 * Int? on both sides, passed through with no range check; null stays null rather than falling back
 * to a default.
 */
val Settings.dayStartHour: Int? get() = firstWeekDay
val SettingsDto.dayStartHour: Int? get() = firstWeekDay
/**
 * Nullable lists: null and an empty list are different values here, and the getter keeps that
 * difference.
 */
val Settings.workDays: List<Int>? get() = durationPresets
val SettingsDto.workDays: List<Int>? get() = durationPresets
val Settings.defaultSound: String get() = alertSound
val SettingsDto.defaultSound: String get() = alertSound
val Settings.hiddenCalendars: List<Float> get() = allDayDefaultAlerts
val SettingsDto.hiddenCalendars: List<Float> get() = allDayDefaultAlerts
val Settings.visibleCalendars: List<String> get() = displayedSurveys
val SettingsDto.visibleCalendars: List<String> get() = displayedSurveys
/**
 * An Int? from initialBuild with no unit conversion; the value is the field's own.
 */
val Settings.defaultDuration: Int? get() = initialBuild
val SettingsDto.defaultDuration: Int? get() = initialBuild
val Settings.weekStart: String? get() = installationDate
val SettingsDto.weekStart: String? get() = installationDate
val Settings.showCompleted: Boolean get() = isCalendarAlertEnabled
val SettingsDto.showCompleted: Boolean get() = isCalendarAlertEnabled
val Settings.showAllDay: Boolean get() = isIconAnalyticsEnabled
val SettingsDto.showAllDay: Boolean get() = isIconAnalyticsEnabled
val Settings.vibrationEnabled: Boolean get() = isReminderAlertEnabled
val SettingsDto.vibrationEnabled: Boolean get() = isReminderAlertEnabled
val Settings.defaultReminder: String? get() = proProvider
val SettingsDto.defaultReminder: String? get() = proProvider
val Settings.timezones: List<String> get() = timedDefaultAlerts
val SettingsDto.timezones: List<String> get() = timedDefaultAlerts
/**
 * A non-null Float from wakeUpTime on both sides, with no scaling applied.
 */
val Settings.textScale: Float get() = wakeUpTime
val SettingsDto.textScale: Float get() = wakeUpTime
/**
 * The element types differ between the two sides, DailyEnergyLevel on the model and
 * DailyEnergyLevelDto on the row, so these two lists are not interchangeable and comparing them
 * needs a mapping between the element types first.
 */
val Settings.energyLevels: List<DailyEnergyLevel> get() = dailyEnergyLevels
val SettingsDto.energyLevels: List<DailyEnergyLevelDto> get() = dailyEnergyLevels
val Settings.energyTrackingEnabled: Boolean get() = isGalsaLiaEnabled
val SettingsDto.energyTrackingEnabled: Boolean get() = isGalsaLiaEnabled
val Settings.onboardingCompleted: Boolean get() = allowsPopups
val SettingsDto.onboardingCompleted: Boolean get() = allowsPopups
val Settings.analyticsEnabled: Boolean get() = allowsSurveys
val SettingsDto.analyticsEnabled: Boolean get() = allowsSurveys
/**
 * Nullable DateTime on both sides; this getter and the two date getters below carry null through
 * when no date is set.
 */
val Settings.lastOpenedAt: DateTime? get() = aiTermsDate
val SettingsDto.lastOpenedAt: DateTime? get() = aiTermsDate
val Settings.lastBackupAt: DateTime? get() = cloudTermsDate
val SettingsDto.lastBackupAt: DateTime? get() = cloudTermsDate
val Settings.lastReviewPromptAt: DateTime? get() = donationTermsDate
val SettingsDto.lastReviewPromptAt: DateTime? get() = donationTermsDate
val Settings.widgetEnabled: Boolean get() = isHapticsEnabled
val SettingsDto.widgetEnabled: Boolean get() = isHapticsEnabled
val Settings.weatherEnabled: Boolean get() = isSoundEffectEnabled
val SettingsDto.weatherEnabled: Boolean get() = isSoundEffectEnabled
val Settings.pinnedItems: List<String> get() = themePalette
val SettingsDto.pinnedItems: List<String> get() = themePalette

/** The row's metadata entries. */
val StructuredMetadata.values: Map<String, JsonElement> get() = data

/** The settings store's dispatchers: reads on its Default dispatcher, writes on its IO one. */
val d6.j_2.readDispatcher: CoroutineDispatcher get() = o!!
/**
 * Like readDispatcher, this reads the field anew on each call and throws NullPointerException when
 * p is null; nothing here falls back to another dispatcher.
 */
val d6.j_2.writeDispatcher: CoroutineDispatcher get() = p!!

/**
 * The server row in the order of SyncRepository.toDto's positional call: SettingsDto's constructor
 * without the parameters it leaves at their defaults (schema version, received time, deletion).
 */
fun SettingsDto(
    userId: String,
    replicationRevision: String,
    createdAt: DateTime,
    modifiedAt: DateTime?,
    assumeRemoteRevision: String?,
    theme: String,
    analyticsId: String?,
    font: String,
    layout: String,
    didCompleteOnboarding: Boolean,
    isAnalyticsEnabled: Boolean,
    firstWeekDay: Int?,
    durationPresets: List<Int>?,
    recentSymbols: List<SymbolDto>,
    recentTimezones: List<TimezoneDto>,
    alertSound: String,
    allDayDefaultAlerts: List<Float>,
    displayedSurveys: List<String>,
    initialBuild: Int?,
    installationDate: String?,
    isCalendarAlertEnabled: Boolean,
    isIconAnalyticsEnabled: Boolean,
    isReminderAlertEnabled: Boolean,
    proProvider: String?,
    timedDefaultAlerts: List<String>,
    wakeUpTime: Float,
    dailyEnergyLevels: List<DailyEnergyLevelDto>,
    isGalsaLiaEnabled: Boolean,
    allowsPopups: Boolean,
    allowsSurveys: Boolean,
    aiTermsDate: DateTime?,
    cloudTermsDate: DateTime?,
    donationTermsDate: DateTime?,
    isHapticsEnabled: Boolean,
    isSoundEffectEnabled: Boolean,
    recentSounds: List<SoundDto>,
    themePalette: List<String>,
    metadata: Map<String, JsonElement>,
): SettingsDto = sync.model.SettingsDto(
    userId = userId, replicationRevision = replicationRevision, createdAt = createdAt, modifiedAt = modifiedAt,
    assumeRemoteRevision = assumeRemoteRevision, theme = theme, analyticsId = analyticsId, font = font,
    layout = layout, didCompleteOnboarding = didCompleteOnboarding, isAnalyticsEnabled = isAnalyticsEnabled,
    firstWeekDay = firstWeekDay, durationPresets = durationPresets, recentSymbols = recentSymbols,
    recentTimezones = recentTimezones, alertSound = alertSound, allDayDefaultAlerts = allDayDefaultAlerts,
    displayedSurveys = displayedSurveys, initialBuild = initialBuild, installationDate = installationDate,
    isCalendarAlertEnabled = isCalendarAlertEnabled, isIconAnalyticsEnabled = isIconAnalyticsEnabled,
    isReminderAlertEnabled = isReminderAlertEnabled, proProvider = proProvider,
    timedDefaultAlerts = timedDefaultAlerts, wakeUpTime = wakeUpTime, dailyEnergyLevels = dailyEnergyLevels,
    isGalsaLiaEnabled = isGalsaLiaEnabled, allowsPopups = allowsPopups, allowsSurveys = allowsSurveys,
    aiTermsDate = aiTermsDate, cloudTermsDate = cloudTermsDate, donationTermsDate = donationTermsDate,
    isHapticsEnabled = isHapticsEnabled, isSoundEffectEnabled = isSoundEffectEnabled, recentSounds = recentSounds,
    themePalette = themePalette, metadata = metadata,
)

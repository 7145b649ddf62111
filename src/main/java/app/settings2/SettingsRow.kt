package app.settings2

import galsalia.DailyEnergyLevel
import planner.task.RecordMetadata
import sync.model.SettingsDto

/**
 * The settings row as [Settings] (the content [SettingsSerializer] writes and the version hash
 * covers); a day's energy level the server left out counts as 20 (the tree's settings sync).
 */
fun SettingsDto.toSettings(): Settings = Settings(
    replicationRevision = replicationRevision,
    assumeRemoteRevision = assumeRemoteRevision,
    createdAt = createdAt,
    modifiedAt = modifiedAt,
    theme = theme,
    analyticsId = analyticsId,
    font = font,
    layout = layout,
    didCompleteOnboarding = didCompleteOnboarding,
    isAnalyticsEnabled = isAnalyticsEnabled,
    firstWeekDay = firstWeekDay,
    durationPresets = durationPresets,
    recentSymbols = recentSymbols,
    recentTimezones = recentTimezones,
    alertSound = alertSound,
    allDayDefaultAlerts = allDayDefaultAlerts,
    displayedSurveys = displayedSurveys,
    initialBuild = initialBuild,
    installationDate = installationDate,
    isCalendarAlertEnabled = isCalendarAlertEnabled,
    isIconAnalyticsEnabled = isIconAnalyticsEnabled,
    isReminderAlertEnabled = isReminderAlertEnabled,
    proProvider = proProvider,
    timedDefaultAlerts = timedDefaultAlerts,
    wakeUpTime = wakeUpTime,
    dailyEnergyLevels = dailyEnergyLevels.map { DailyEnergyLevel(it.level ?: 20, it.start, it.end) },
    isGalsaLiaEnabled = isGalsaLiaEnabled,
    allowsPopups = allowsPopups,
    allowsSurveys = allowsSurveys,
    aiTermsDate = aiTermsDate,
    cloudTermsDate = cloudTermsDate,
    donationTermsDate = donationTermsDate,
    isHapticsEnabled = isHapticsEnabled,
    isSoundEffectEnabled = isSoundEffectEnabled,
    recentSounds = recentSounds,
    themePalette = themePalette,
    metadata = RecordMetadata(metadata),
)

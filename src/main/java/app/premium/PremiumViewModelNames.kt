package app.premium

import app.datetime.TimeFormatter
import app.notifications.alerts.observeDefaultAlertPoints
import app.prefs.UserPreferencesStore
import domain.TimedAlert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.LocalTime

/** The default-alerts view model's clock, under the name the alerts mapping reads it by. */
val PremiumViewModel.timeFormatter: TimeFormatter
    get() = dateTimeProvider

/** A time of day in the clock's style. */
fun TimeFormatter.format(time: LocalTime): String = formatLocalTime(time)

/**
 * The stored all-day alerts as hours of the day (the all_day_alerts key that observeAllDayAlerts
 * reads); a part that is no number, such as the one empty part of an empty value, is no alert.
 */
fun UserPreferencesStore.allDayAlerts(): Flow<List<Float>> =
    observeAllDayAlerts().map { hours -> hours.mapNotNull { it.toFloatOrNull() } }

/** Stores the all-day alerts (hours of the day) under the all_day_alerts key. */
suspend fun UserPreferencesStore.setAllDayAlerts(hours: List<Float>) {
    saveSlashJoinedSymbols(hours)
}

/** The default alert points of timed tasks (start, end, offsets), as the alert scheduler reads them. */
fun UserPreferencesStore.timedAlerts(): Flow<List<TimedAlert>> = observeDefaultAlertPoints()

/**
 * Stores the default alert points of timed tasks under the default_alerts key, each by its label
 * ("start", "end" or the offset's minutes), which observeDefaultAlertPoints parses back.
 */
suspend fun UserPreferencesStore.setTimedAlerts(alerts: List<TimedAlert>) {
    saveSlashJoinedPaths(alerts.map { it.label() })
}

/** The timeline's gap maker, under the name the merged combine (kind 3) reads it by. */
val app.ui.content.ScheduleRepository.gapCalculator: app.datetime.TimelineEntryFactory
    get() = entryFactory

/** The gap of [day] from [previous] to [current] (TimelineEntryFactory.createEntry). */
fun app.datetime.TimelineEntryFactory.between(
    day: String,
    current: app.timeline.TimelineTaskViewEntity,
    previous: app.timeline.TimelineTaskViewEntity,
): app.timeline.GapViewEntity = createEntry(day, previous, current)

/** A task row's task. */
val app.timeline.TimedTask.task: app.timeline.TimelineTaskViewEntity
    get() = viewEntity

package app.notifications.alerts

import app.alerts.findMatchingEvent
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.ui7.formatDateTime
import app.ui7.toLocalTime
import ids.IdGenerator
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.LocalDate
import planner.task.AlertType
import planner.task.Task
import planner.task.TaskAlert

/**
 * The alerts still to fire today and tomorrow (the alert scheduler's `loadNextAlerts()`, built by
 * the DI graph as `J8.m_2(repository, c7.b_2(D, 0), clock, prefs, H4.j_2(9), dateProvider)`).
 * Written from its caller: each alert comes with its task, its day key and its trigger time.
 *
 * A timed task's alerts are its alert points; an all-day task's are the all-day alert times of
 * the preferences. A recurring task alerts on each day its series falls on, as the recurrence
 * helper (`c7.b_2` kind 0, app.alerts.findMatchingEvent) finds it on that day.
 */
class NextAlertsSource(
    private val repository: EventBus,
    private val transformer: c7.b_2,
    private val clock: TimeFormatter,
    private val preferences: UserPreferencesStore,
    private val idGenerator: IdGenerator,
    private val dateProvider: i_2,
) {
    suspend fun loadNextAlerts(): List<NextAlert> {
        val now = clock.now()
        val tasks = repository.observeTasks().first() + repository.observeRecurringTasks().first()
        val allDayTimes = preferences.observeAllDayAlerts().first()
        val nextAlerts = mutableListOf<NextAlert>()
        listOf(now to false, now.plusDays(1) to true).forEach { (date, isTomorrow) ->
            val day = formatDateTime(date)
            tasks.mapNotNull { transformer.findMatchingEvent(it, day) }
                .filter { !it.isInInbox && !it.isSyncDeleted && it.completedAt == null }
                .forEach { task ->
                    alertsOf(task, allDayTimes).forEach { alert ->
                        val trigger = triggerTime(task, alert, day)
                        if (trigger != null && trigger.isAfter(now)) {
                            nextAlerts += NextAlert(alert, task, isTomorrow, day, trigger.millis)
                        }
                    }
                }
        }
        return nextAlerts
    }

    private fun alertsOf(task: Task, allDayTimes: List<String>): List<TaskAlert> =
        if (task.isAllDay) {
            allDayTimes.filter { it.isNotBlank() }.map {
                TaskAlert(idGenerator.generateId(), task.id, AlertType.Time, null, it.toFloat().toLocalTime())
            }
        } else {
            task.alerts.map { it.toTaskAlert(idGenerator.generateId(), task.id) }
        }

    // Start, End and Offset are counted from the task's start on the day; a Time alert is the
    // day at its time of day.
    private fun triggerTime(task: Task, alert: TaskAlert, day: String): DateTime? = when (alert.type) {
        AlertType.Start -> dateProvider.scheduleTimeForDay(task, day)
        AlertType.End -> dateProvider.scheduleTimeForDay(task, day).plusMinutes(task.duration)
        AlertType.Offset -> dateProvider.scheduleTimeForDay(task, day).minusMinutes(alert.offset ?: 0)
        AlertType.Time -> alert.time?.let { LocalDate(day).toDateTime(it) }
    }
}

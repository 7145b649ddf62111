package app.ui.content

import app.alerts.AlertRepository
import app.alerts.RecurrenceMatcher
import app.datetime.TimeFormatter
import app.joda.*
import app.notifications.flow.EventBus
import app.ui7.roundTime
import planner.task.DayOfWeek
import planner.task.Task
import planner.task.isRecurring
import kotlinx.coroutines.flow.first
import org.joda.time.LocalTime
import org.joda.time.Minutes

class SuggestedTimeResolver(
    val repository: EventBus,
    val settings: AlertRepository,
    val dateTimeProvider: TimeFormatter,
    val hints: io.sentry.hints.i_2,
) {

    /**
     * Returns a start time on the given day with room for minDuration minutes, preferring free
     * gaps between timed tasks.
     */
    suspend fun findAvailableStartTime(
        day: String,
        minDuration: Int,
    ): LocalTime {
        // Get all tasks for the day
        val tasks = repository.tasksFor(listOf(day)).first()

        // Get time slots with their durations
        val timeSlots = tasks
            .mapNotNull { task: Task ->
                if (task.isRecurring) {
                    // Recurring tasks are mapped to their occurrence on this day before matching;
                    // occurrences that are sync-deleted, detached or orphaned are dropped.
                    var localTask = io.sentry.config.a_2.C(task, day)
                    val rruleMatcher = RecurrenceMatcher(
                        recurringType = localTask.recurringType,
                        recurringDay = localTask.startDay,
                        day = day,
                        settings = settings,
                        endDay = localTask.endDay.ifEmpty { day },
                        interval = localTask.interval,
                        daysOfWeek = localTask.daysOfWeek.map(DayOfWeek::ordinal),
                    ).invoke(settings.dispatcher)
                    if (rruleMatcher && !localTask.isSyncDeleted && !localTask.isDetached && !localTask.isOrphaned) {
                        localTask
                    } else {
                        null
                    }
                } else {
                    task
                }
            }
            .filter { task: Task ->
                if (true == task.isAllDay ||
                    task.isStartBeforeDay() ||
                    task.isStartBeyondDay()
                ) {
                    return@filter false
                }
                true
            }.sortedWith(SortComparator(SortOption.BY_DEADLINE_TIME))
            .let { sortedTasks ->
                sortedTasks.mapIndexedNotNull { i, task ->
                    val start = hints.o(task, day)
                        .p(task.duration).r()
                    // A gap runs from this task's end to the next task's start; overlapping tasks
                    // give no gap.
                    if (i < sortedTasks.size - 1) {
                        val end = sortedTasks[i + 1].startTime.toLocalTime()
                        if (end.isAfter(start)) {
                            TimeSlot(start, end, Minutes.minutesBetween(start, end).minutes)
                        } else {
                            null
                        }
                    } else {
                        // The last task's gap runs to the end of the day.
                        val endOfDay = LocalTime().r().withMaximumValue()
                        if (endOfDay.isAfter(start)) {
                            TimeSlot(start, endOfDay, Minutes.minutesBetween(start, endOfDay).minutes)
                        } else {
                            null
                        }
                    }
                }
            }

        // Get current time
        val currentDateTime = dateTimeProvider.now()
        val now = currentDateTime.toLocalTime()
        val roundedNow = now.roundTime(15)
        val currentDate = currentDateTime.formatDateTime()


        // Check if selected date is not today
        if (currentDate != day) {
            // For other dates, use the first slot that is long enough (rounded)
            return timeSlots.firstOrNull { it.duration >= minDuration }
                ?.start?.roundTime(15) ?: LocalTime().u().w()
        }

        // If no slots exist for today, start from now
        if (timeSlots.isEmpty()) {
            return roundedNow
        }

        // Filter slots that are long enough for the task
        val suitableSlots = timeSlots.filter { it.duration >= minDuration }

        // Find the first suitable slot that ends after now and still fits the task from now
        val futureSlot = suitableSlots.firstOrNull { slot ->
            slot.end.isAfter(roundedNow) &&
                (roundedNow.t(minDuration).isBefore(slot.end) || roundedNow.t(minDuration).isEqual(slot.end))
        }

        // With no fitting slot, timeSlots is known to be non-empty here, so last() cannot throw.
        return when {
            // If current time is within a free slot, use current time (rounded)
            futureSlot != null && futureSlot.start.isBefore(roundedNow) -> roundedNow

            // If there's a future slot, use its start time (rounded)
            futureSlot != null -> futureSlot.start.roundTime(15)

            // If no suitable slot, use the last slot's end (rounded)
            else -> timeSlots.last().end.roundTime(15)
        }
    }

}

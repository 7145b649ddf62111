package app.data.tasks

import app.datetime.TimeFormatter
import app.datetime.TimelineEntryFactory
import app.text4.Text
import app.timeline.SubtaskViewEntity
import app.timeline.TaskOverlapGroup
import app.timeline.TimelineTaskViewEntity
import app.timeline.TimezoneBundle
import galsalia.GalsaLiaViewEntity
import io.sentry.hints.i_2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Minutes
import planner.task.Task

/**
 * The timeline's task mapper (written from its callers: GroupTasksByDay and LoadAllTasksCoroutine
 * call it through ScheduleRepository.taskRepository, ComputeSlotsContinuation is the frame R8 left
 * of its computeSlots): one task of a day, with the task before and after it and its overlap group,
 * becomes a [TimelineTaskViewEntity]. A recurring task shows that day's step: its completion and
 * its subtasks' states come from the step of the day.
 */
class TaskRepository(
    @JvmField val timeFormatter: TimeFormatter,
    @JvmField val timeCalculator: i_2,
) {
    /** [computeSlots] under the name the timeline's groupers call it by. */
    suspend fun createTaskViewEntity(
        day: String,
        task: Task,
        group: TaskOverlapGroup?,
        previousTask: Task?,
        previousGroup: TaskOverlapGroup?,
        nextTask: Task?,
    ): TimelineTaskViewEntity = computeSlots(day, task, group, previousTask, previousGroup, nextTask)

    @Suppress("UNUSED_PARAMETER")
    suspend fun computeSlots(
        day: String,
        task: Task,
        group: TaskOverlapGroup?,
        previousTask: Task?,
        previousGroup: TaskOverlapGroup?,
        nextTask: Task?,
    ): TimelineTaskViewEntity {
        val now = timeFormatter.now(null)
        val startTime = timeCalculator.o(task, day)
        val endTime = startTime.plusMinutes(task.duration)
        val dayDate = timeFormatter.parseLocalDate(day)
        // a start or end on the day before or after gets the ⁻¹ or ⁺¹ marker
        val startShift = Days.daysBetween(dayDate, startTime.toLocalDate()).days
        val endShift = Days.daysBetween(dayDate, endTime.toLocalDate()).days
        val step = if (task.isRecurring()) task.occurrences.firstOrNull { it.day == day } else null
        val completedAt = if (task.isRecurring()) step?.completedAt else task.completedAt
        val subtasks = task.subtasks.filter { !it.isDeleted }.sortedBy { it.orderIndex }.map { subtask ->
            val subtaskCompletedAt = if (task.isRecurring()) {
                step?.subtasks?.firstOrNull { it.subtaskId == subtask.id && !it.isDeleted }?.completedAt
            } else {
                subtask.completedAt
            }
            SubtaskViewEntity(subtask.id, task.id, subtask.title, subtask.orderIndex, subtask.createdAt, subtaskCompletedAt, subtask.modifiedAt)
        }
        val isInProgress = !now.isBefore(startTime) && now.isBefore(endTime)
        // the share of the task still ahead: all of it before it starts, none once it is over
        val percentageToFinish = when {
            now.isBefore(startTime) -> 1f
            !now.isBefore(endTime) || task.duration <= 0 -> 0f
            else -> Minutes.minutesBetween(now, endTime).minutes.toFloat() / task.duration
        }
        val zone = task.timezone?.takeIf { it.isNotBlank() && DateTimeZone.forID(it) != TimelineEntryFactory.defaultZone() }
        return TimelineTaskViewEntity(
            id = task.id,
            title = Text(task.title),
            type = task.type,
            symbol = task.symbol,
            startTime = startTime,
            startTimeText = timeFormatter.formatTimeWithExponent(startTime, startShift),
            endTime = endTime,
            endTimeText = timeFormatter.formatTimeWithExponent(endTime, endShift),
            shortDate = timeFormatter.formatDateMedium(startTime),
            longDate = timeFormatter.formatDateCompact(startTime),
            duration = task.duration,
            day = day,
            orderIndex = task.orderIndex,
            isInInbox = task.isInInbox,
            isAllDay = task.isAllDay,
            note = task.note,
            color = task.color,
            subtasks = subtasks,
            isInProgress = isInProgress,
            percentageToFinish = percentageToFinish,
            showStartTime = true,
            showEndTime = task.duration > 1,
            showCurrentTime = isInProgress,
            currentTime = now,
            currentTimeText = timeFormatter.formatTime(now),
            isRecurring = task.isRecurring(),
            completedAt = completedAt,
            modifiedAt = step?.modifiedAt ?: task.modifiedAt,
            isFirstInTimeline = previousTask == null,
            isLastInTimeline = nextTask == null,
            galsaLia = GalsaLiaViewEntity(false, task.energyLevel, ""),
            hasEvents = task.events.isNotEmpty(),
            timezoneBundle = zone?.let { TimezoneBundle(it, DateTimeZone.forID(it).getShortName(startTime.millis)) },
            overlapGroup = group,
        )
    }
}

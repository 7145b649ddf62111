package api

import ai.planner.data.ChatGptResultTask
import ai.planner.data.RecurrenceRule2
import ai.planner.data.RecurrenceType
import ai.planner.data.TaskType
import ai.planner.data.WeekdayDto

// The wire names the tree's schedule mapper (app.report.ChatGptTaskMapper.toPayload) uses for the
// planner's task model, joined to the classes the planner client sends (ai.planner.data).

/** A task as the planner is shown it: the wire's [ChatGptResultTask]. */
typealias TaskPayload = ChatGptResultTask

/**
 * [ChatGptResultTask] as toPayload builds it: every field but isDeleted and updateAction, the two
 * that the [mask] leaves at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun TaskPayload(
    id: String,
    isEditable: Boolean,
    title: String,
    isCompleted: Boolean,
    notes: String,
    subtasks: List<String>,
    source: String?,
    taskType: TaskType,
    start: String,
    end: String,
    timeZone: String,
    day: String,
    duration: Int,
    energyPoints: Int,
    recurrenceRule: RecurrenceRule2?,
    mask: Int,
): TaskPayload = ChatGptResultTask(
    id = id, isEditable = isEditable, title = title, isCompleted = isCompleted, notes = notes,
    subtasks = subtasks, source = source, taskType = taskType, start = start, end = end,
    timeZone = timeZone, day = day, duration = duration, energyPoints = energyPoints,
    recurrenceRule = recurrenceRule,
)

/** A series' rule on the wire: (frequency, interval, start, until, weekdays). */
typealias RepeatRule = RecurrenceRule2

/** Where the task stands: timed, all day or in the inbox. */
typealias Placement = TaskType

/** The series' frequencies under the mapper's names. */
object RepeatFrequency {
    val ONCE = RecurrenceType.Once
    val DAILY = RecurrenceType.Day
    val WEEKLY = RecurrenceType.Week
    val MONTHLY = RecurrenceType.Month
}

/** The weekdays under the mapper's names. */
object WeekdayCode {
    val SUN = WeekdayDto.Sunday
    val MON = WeekdayDto.Monday
    val TUE = WeekdayDto.Tuesday
    val WED = WeekdayDto.Wednesday
    val THU = WeekdayDto.Thursday
    val FRI = WeekdayDto.Friday
    val SAT = WeekdayDto.Saturday
}

package app.report

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import ai.planner.data.ChatGptResultTask
import ai.planner.data.RecurrenceRule2
import ai.planner.data.TaskType
import ai.planner.data.TimedFields
import ai.planner.data.UpdateAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.theme.TaskColor
import galsalia.EnergyLevel
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat
import planner.task.DayOfWeek
import planner.task.DeleteAnswer
import planner.task.RecurringType
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskEvent
import planner.task.TaskSymbol
import time.hoursToTime
import time.timeToHours

// The names the planner's task mapper (PlannerTaskMapper.kt, the tree's y3.j_2 functions) uses for
// the wire task, its time fields, the proposal and the task model; each stands for the field or
// call that carries the same value.

/** The proposal's id: blank for a new task, a stored task's id, or "<taskId>+<day>" for one day of a series. */
val ChatGptResultTask.identifier: String? get() = id
val ChatGptResultTask.timingType: TaskType? get() = taskType
val ChatGptResultTask.delete: Boolean? get() = isDeleted
val ChatGptResultTask.completed: Boolean? get() = isCompleted
val ChatGptResultTask.energy: Int? get() = energyPoints
val ChatGptResultTask.recurrence: RecurrenceRule2? get() = recurrenceRule
val ChatGptResultTask.updateScope: UpdateAction? get() = updateAction
val ChatGptResultTask.date: String? get() = day
val ChatGptResultTask.timezone: String? get() = timeZone

fun RecurrenceRule2.recurringType(): RecurringType = frequency
fun RecurrenceRule2.weekdays(): List<DayOfWeek>? = daysOfWeek
val RecurrenceRule2.startDate: String get() = start
val RecurrenceRule2.endDate: String? get() = end

/** The mapper's time fields: the day, the start and end times, the time zone. */
fun TimedFields(startText: String?, startLocal: LocalTime?, endLocal: LocalTime?, timezone: String?): TimedFields =
    TimedFields(day = startText, start = startLocal, end = endLocal, timeZone = timezone)
val TimedFields.startText: String get() = day.orEmpty()
val TimedFields.startLocal: LocalTime? get() = start
val TimedFields.endLocal: LocalTime? get() = end
val TimedFields.timezone: String? get() = timeZone

/**
 * A proposal as the mapper builds it: the answer to a change of a series (only this day, from it
 * on, all) is the proposal's own update action (`changeResult`), so the proposal starts pending.
 */
@Suppress("UNUSED_PARAMETER")
fun AiTask(id: String, task: Task, answer: MutableState<DeleteAnswer?>, request: ChatGptResultTask, original: Task?, theme: TaskColor): AiTask =
    AiTask(id, task, mutableStateOf(AiTaskState.PENDING), request, original, theme)
val AiTask.status: AiTaskState get() = state
fun AiTask.copy(status: AiTaskState): AiTask = withState(status)

val Task.date: String get() = day
/** The start in hours of the day. */
val Task.startTime: Float get() = start
val Task.notes: String get() = note
val Task.isDeleted: Boolean get() = isSyncDeleted
val Task.recurringInterval: Int get() = interval
val Task.recurringStartDate: String get() = startDay
val Task.recurringEndDate: String get() = endDay
val Task.recurringDay: Int get() = dayOfMonth
val Task.recurringWeekdays: List<DayOfWeek> get() = daysOfWeek
/** The calendars and reminder lists the task is linked to. */
val Task.linkedSources: List<TaskEvent> get() = events
val TaskEvent.provider: String get() = source
fun Task.isCompleted(): Boolean = hasCompletedAt()

/** task.copy under the mapper's names; a name left out keeps the field as it is. */
fun Task.copy(
    date: String = day,
    startTime: Float = start,
    duration: Int = this.duration,
    isInInbox: Boolean = this.isInInbox,
    isAllDay: Boolean = this.isAllDay,
    timezone: String? = this.timezone,
    isDeleted: Boolean = isSyncDeleted,
    completedAt: DateTime? = this.completedAt,
    isHidden: Boolean = this.isHidden,
    title: String = this.title,
    symbol: TaskSymbol = this.symbol,
    notes: String = note,
    recurringType: RecurringType = this.recurringType,
    recurringInterval: Int = interval,
    recurringStartDate: String = startDay,
    recurringEndDate: String = endDay,
    recurringDay: Int = dayOfMonth,
    recurringWeekdays: List<DayOfWeek> = daysOfWeek,
    energyLevel: EnergyLevel = this.energyLevel,
    subtasks: List<Subtask> = this.subtasks,
): Task = copy(
    day = date, start = startTime, duration = duration, isInInbox = isInInbox, isAllDay = isAllDay,
    timezone = timezone, isSyncDeleted = isDeleted, completedAt = completedAt, isHidden = isHidden,
    title = title, symbol = symbol, note = notes, recurringType = recurringType, interval = recurringInterval,
    startDay = recurringStartDate, endDay = recurringEndDate, dayOfMonth = recurringDay,
    daysOfWeek = recurringWeekdays, energyLevel = energyLevel, subtasks = subtasks,
)

/** The mapper's clock (`holder`): a proposal's day or date-time ("yyyy-MM-dd", ISO date-time) read as a date-time. */
fun app.datetime.TimeFormatter.parse(text: String): DateTime =
    ISODateTimeFormat.dateTimeParser().parseDateTime(text)

/** The day of the month (a recurring task's dayOfMonth). */
fun DateTime.h(): Int = dayOfMonth

/** The mapper's day and hour conversions. */
object TimeFormatter {
    /** The date-time's day key (yyyy-MM-dd), as tasks store their day. */
    fun formatTime(time: DateTime): String = time.toLocalDate().toString()

    /** The time in hours of the day, as tasks store their start. */
    fun toHours(time: LocalTime): Float = timeToHours(time)

    fun toLocalTime(hours: Float): LocalTime = hoursToTime(hours)
}

// The day helper's names (findMatchingEvent, with [DispatchingExecutor.target] the recurrence
// helper, the graph's `AlertRepository(dispatcher, 0)`, named RecurrenceMatcher there).

/** The dispatcher the recurrence helper matches on. */
val app.alerts.AlertRepository.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = defaultDispatcher

/** An occurrence taken out of its series (detached): the series shows nothing on its day. */
val planner.task.TaskOccurrence.isSkipped: Boolean get() = isDetached

// The schedule mapper's names for the task model (toPayload, SchedulePayloadMapper.kt).

val Task.repeat: planner.task.RecurringType get() = recurringType
val Task.repeatEnd: String get() = endDay
val Task.repeatStart: String get() = startDay
val Task.repeatInterval: Int get() = interval
val Task.repeatDays: List<planner.task.DayOfWeek> get() = daysOfWeek
/** The subtasks, sent by their titles. */
val Task.labels: List<planner.task.Subtask> get() = subtasks
val planner.task.Subtask.name: String get() = title
/** The calendar and reminder entries linked to the task; [TaskEvent.type] is their source. */
val Task.links: List<TaskEvent> get() = events
val TaskEvent.type: String get() = source
/** The energy level, sent as its value. */
val Task.priority: galsalia.EnergyLevel get() = energyLevel
val galsalia.EnergyLevel.level: Int get() = value
val Task.allDay: Boolean get() = isAllDay
val Task.inbox: Boolean get() = isInInbox
val Task.timeZone: String? get() = timezone

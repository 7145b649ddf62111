package app.timeline

import app.datetime.TimeFormatter
import energy.EnergyPeriod
import interactor.TaskInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import planner.task.Task
import kotlin.math.ceil

/*
 * What the tree's timeline builder (EnergyPointsLoader) reads and holds in no file, written from its
 * calls: its input (the days and the tasks), the view model's clock, task grouping and interactor, and
 * the day builders it runs.
 */

/** The builder's input (its `TimelineState`): the days the timeline covers and the stored tasks. */
data class TimelineInput(val days: TimelineDays, val tasks: List<Task>)

/** The selected date, the day keys of the strip and the days whose tasks it shows. */
data class TimelineDays(val selectedDate: DateTime, val dayKeys: List<String>, val visibleDays: Set<String>)

/** The view model's clock, as the builder names it. */
val TimelineViewModel.timeService: TimeFormatter get() = dateTimeProvider

/** What the builder groups the tasks with: the view model (a task on a day as it stands on it), on [dispatcher]. */
class TimelineTasks(val viewModel: TimelineViewModel, val dispatcher: CoroutineDispatcher)

val TimelineViewModel.taskRepository: TimelineTasks get() = TimelineTasks(this, Dispatchers.Default)

/** The task helpers of the day builders, over the view model's task mapper. */
val TimelineViewModel.taskInteractor: TaskInteractor get() = TaskInteractor(eventMapper.taskRepository, Dispatchers.Default)

/** The builder's grouping: the tasks on each of [dayKeys] (the built [GroupTasksByDay] makes a day's rows). */
fun GroupTasksByDay(dayKeys: List<String>, tasks: List<Task>, repository: TimelineTasks) = TasksOnDays(dayKeys, tasks, repository)

class TasksOnDays(private val dayKeys: List<String>, private val tasks: List<Task>, private val repository: TimelineTasks) {
    /** Every day key, in order, with its tasks as they stand on it. */
    suspend fun group(): Map<String, List<Task>> = dayKeys.associateWith { repository.viewModel.tasksOn(it, tasks) }
}

fun TimeFormatter.getShortDayOfWeek(date: DateTime): String = DateTimeFormat.forPattern("EEE").print(date)

fun TimeFormatter.getMonthLabel(date: DateTime): String = date.monthOfYear().asText

fun TimeFormatter.getYear(date: DateTime): Int = date.year

/** Each day's active timed tasks in time order, each with its energy points rounded up (`Timeline.timeline`). */
class DailyEnergyLookup(private val tasksByDay: Map<String, List<Task>>, private val dependencies: TaskInteractor) {
    suspend fun lookup(): Map<String, List<Pair<Int, TimelineTaskViewEntity>>> =
        tasksByDay.mapValues { (date, tasks) ->
            tasks.filter { it.isActive && !it.isAllDay }
                .sortedWith(TaskTimeComparator(date, dependencies.taskTimes))
                .map { ceil(it.energyPoint).toInt() to dependencies.taskParser.parse(date, it, null, null, null, null) }
        }
}

/** Each day's tasks as cards in time order (the energy monitor's day details). */
class TasksByWeek(private val tasksByDay: Map<String, List<Task>>) {
    fun group(): Map<String, List<TimelineTask>> =
        tasksByDay.mapValues { (_, tasks) ->
            tasks.sortedBy { it.start }.map { TimelineTask(it.id, it.status, it.energyPoint, it.hasCompletedAt(), false, 0) }
        }
}

/** The day details of task windows: [TasksThumbnails], one shape. */
typealias TaskWindowPoints = TasksThumbnails

/** [timelineActionHandler] under the name the builder calls it by. */
fun ViewActionHandler(viewModel: TimelineViewModel, action: Int): ViewActionHandler = timelineActionHandler(viewModel, action)

/** The entry whose bounds hold [date] (the latest start first), or none. */
fun Set<EnergyPeriod>.ofDate(date: LocalDate): EnergyPeriod? =
    filter { (it.start == null || !it.start.isAfter(date)) && (it.end == null || !it.end.isBefore(date)) }
        .maxWithOrNull(compareBy(nullsFirst()) { it.start })

/** An entry's energy level. */
val EnergyPeriod.energy: Int get() = energyLevel

/** A strip day's key, as the builder matches the selected date against it. */
val WeekDayViewEntity.date: String get() = day

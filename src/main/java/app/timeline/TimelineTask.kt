package app.timeline

import app.data.tasks.TaskRepository
import app.ui4.computeProgressFraction
import galsalia.EnergyLevel
import org.joda.time.DateTime
import planner.task.Task

/**
 * A card of a day's window of tasks (`TaskWindowBuilder`, `DailyEnergyPoints`), written from its
 * builders: the task's id, its energy level (`status`) and energy points, whether it is done,
 * whether it is a ghost card from just outside the window, and its stacking order `z` (5 at the
 * centre, one less each step away).
 */
data class TimelineTask(
    val id: String,
    val status: EnergyLevel,
    val energyPoint: Float,
    val isCompleted: Boolean,
    val ghost: Boolean,
    val z: Int,
)

/** A task placed on a day, as `TaskWindowBuilder` sorts and centres it: its start and end there. */
data class ScheduledTask(
    val id: String,
    val start: DateTime,
    val end: DateTime,
    val energyPoint: Float,
    val status: EnergyLevel,
    val isCompleted: Boolean,
)

/** A day's tasks by their start on that day (the timeline's [DayTaskComparator], one shape). */
typealias TaskTimeComparator = DayTaskComparator

/** The view entity the timeline's task mapper makes of a task on a day. */
typealias TaskItem = TimelineTaskViewEntity

/** A task's energy level, as a window card carries it. */
val Task.status: EnergyLevel get() = energyLevel

/** A task's energy points: its level per half hour (the tree's [computeProgressFraction], the day's points rule). */
val Task.energyPoint: Float get() = computeProgressFraction(energyLevel, duration)

/** A task that still counts on the timeline: neither deleted for sync nor hidden. */
val Task.isActive: Boolean get() = !isSyncDeleted && !isHidden

/**
 * The task mapper's `createTaskViewEntity(day, task, group, previousTask, previousGroup, nextTask)`
 * under the name `TasksEnergyMapper` calls it by.
 */
suspend fun TaskRepository.parse(
    day: String,
    task: Task,
    group: TaskOverlapGroup?,
    previousTask: Task?,
    previousGroup: TaskOverlapGroup?,
    nextTask: Task?,
): TaskItem = createTaskViewEntity(day, task, group, previousTask, previousGroup, nextTask)

/**
 * The timeline's two-argument action handler (`ViewActionHandler.kt`'s [timelineActionHandler];
 * action 3 updates a day's energy points) under the name `DailyEnergyPoints` and its builder use.
 */
typealias ViewActionHandler = (Any, Any) -> Unit

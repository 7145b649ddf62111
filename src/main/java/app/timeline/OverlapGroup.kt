package app.timeline

import org.joda.time.DateTime
import planner.task.Task

/** The name GroupTasksByDay gives a day's group of overlapping tasks: the timeline's [TaskOverlapGroup]. */
typealias OverlapGroup = TaskOverlapGroup

/** A group of overlapping tasks as GroupTasksByDay builds it: its index in the day, the day, its tasks and where it ends. */
fun OverlapGroup(index: Int, day: String, tasks: List<Task>, effectiveEndTime: DateTime): TaskOverlapGroup =
    TaskOverlapGroup(index, day, ArrayList(tasks), effectiveEndTime)

/** The group's tasks, under the name GroupTasksByDay reads them by. */
@Suppress("UNCHECKED_CAST")
val TaskOverlapGroup.tasks: List<Task> get() = overlapTasks as List<Task>

package app.priority

import planner.task.TaskType

/** A recurring row's task type (RecurringTaskRepository's "priority"); an unknown code is a normal task. */
fun priorityOf(value: Int): TaskType = TaskType.entries.firstOrNull { it.value == value } ?: TaskType.Normal

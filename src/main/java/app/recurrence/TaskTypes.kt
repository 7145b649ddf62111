package app.recurrence

import planner.task.TaskType

/** The task kind a server row's type number names; an unknown one is a normal task. */
fun recurringTypeOf(value: Int): TaskType = TaskType.entries.firstOrNull { it.value == value } ?: TaskType.Normal

package app.recurring

import app.notifications.flow.EventBus
import planner.task.Subtask

/** The stored subtasks of task [taskId] (TaskListContinuation's `dataSource.getSubtasksForTask`). */
suspend fun EventBus.getSubtasksForTask(taskId: String): List<Subtask> = getTask(taskId)?.subtasks.orEmpty()

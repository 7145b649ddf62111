/*
 * Pairs an alert with its task, its day string and its trigger time.
 */
package app.notifications.alerts

import planner.task.Task
import planner.task.TaskAlert

data class NextAlert(
    val alert: TaskAlert,
    val task: Task,
    val isTomorrow: Boolean,
    val day: String,
    val triggerAtMillis: Long,
)

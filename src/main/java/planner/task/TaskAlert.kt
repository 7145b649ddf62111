package planner.task

import org.joda.time.LocalTime

/**
 * One stored alert of a task (a row of the alert table): tied to the task's start or end, an
 * offset in minutes, or a time of day.
 */
data class TaskAlert(
    val id: String,
    val taskId: String,
    val type: AlertType,
    val offset: Int?,
    val time: LocalTime?,
)

package planner.task

/**
 * A calendar event linked to a task, as recorded by one device from one source.
 */
data class TaskEvent(
    val id: String,
    val taskId: String,
    val device: String,
    val source: String,
)

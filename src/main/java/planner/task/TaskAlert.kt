package planner.task

import org.joda.time.LocalTime

/**
 * One alert of a task (written from its callers: the alert scheduler, the alert repository and
 * the alert store): an offset in minutes before the start, or a time of day for all-day tasks.
 */
data class TaskAlert(
    val id: String,
    val taskId: String,
    val type: AlertType,
    val offset: Int?,
    val time: LocalTime?,
) {
    /**
     * The intent action of this alert's alarm on the given day. It is built from what the alert
     * means, not from its id, so default alerts made afresh for a task name the same alarm.
     */
    fun actionFor(day: String): String = "$taskId/${type.key}/${offset ?: 0}/${time ?: ""}/$day"
}

/** The text an alert type is stored and sent under, e.g. "offset"; the same as the points' labels. */
val AlertType.key: String
    get() = name.lowercase()

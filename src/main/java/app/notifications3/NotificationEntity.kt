package app.notifications3

import org.joda.time.LocalTime

/**
 * One scheduled alarm of a task alert, as stored in the notifications table; status holds a
 * [NotificationStatus] value.
 */
data class NotificationEntity(
    val id: String,
    val type: String,
    val taskId: String,
    val name: String,
    val content: String,
    val day: String,
    val offset: Int,
    val time: LocalTime?,
    val triggerAtMillis: Long,
    val status: String,
)

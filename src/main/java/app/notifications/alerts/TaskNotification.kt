/*
 * Carries a task notification's text, day, trigger time and intent action.
 */
package app.notifications.alerts

data class TaskNotification(
    val id: String,
    val title: String,
    val content: String,
    val day: String,
    val triggerAtMillis: Long,
    val intentAction: String,
)

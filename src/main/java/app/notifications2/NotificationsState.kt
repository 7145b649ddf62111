/*
 * Loaded state: separate today and tomorrow lists plus a last-update string.
 */
package app.notifications2

data class Data(
    val notificationsForToday: List<ScheduledNotificationViewEntity>,
    val notificationsForTomorrow: List<ScheduledNotificationViewEntity>,
    val lastUpdate: String
) : NotificationsUiState()

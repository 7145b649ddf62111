package app.notifications2

/**
 * The scheduled-notifications screen's state (ScheduledNotificationsViewModel.uiState): [Initial]
 * until the notifications and the last update have been read, then [Data] (NotificationsState.kt).
 * Written from the view model and TodayTomorrowMapper, which build these.
 */
sealed class NotificationsState {
    /** Nothing read yet. */
    data object Initial : NotificationsState()
}

/** Data's name for [NotificationsState]. */
typealias NotificationsUiState = NotificationsState

/** The mapper's constructor call for [Data]: today's and tomorrow's notifications and the last update's text. */
fun NotificationsState(
    todayItems: List<ScheduledNotificationsViewEntity>,
    tomorrowItems: List<ScheduledNotificationsViewEntity>,
    relativeDate: String,
): NotificationsState = Data(todayItems, tomorrowItems, relativeDate)

/** Data's name for one row, [ScheduledNotificationsViewEntity]. */
typealias ScheduledNotificationViewEntity = ScheduledNotificationsViewEntity

/** A row's texts as NotificationItemContent reads them: the notification's text ([info]). */
val ScheduledNotificationsViewEntity.body: String get() = info

/** A row's time: when it fires ([triggerAtLongDate]). */
val ScheduledNotificationsViewEntity.time: String get() = triggerAtLongDate

/** A row's label: the kind of alert ([alertType]). */
val ScheduledNotificationsViewEntity.label: String get() = alertType.name

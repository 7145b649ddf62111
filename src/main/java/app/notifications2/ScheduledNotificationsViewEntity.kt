/*
 * Immutable display model for one scheduled notification, built by
 * ScheduledNotificationsViewModel.toEntity.
 */
package app.notifications2

import app.notifications3.NotificationStatus
import planner.task.AlertType

data class ScheduledNotificationsViewEntity(
    val id: String,
    val taskId: String,
    val title: String,
    val day: String,
    val alertType: AlertType,
    val triggerAtLongDate: String,
    val info: String,
    val status: NotificationStatus
)

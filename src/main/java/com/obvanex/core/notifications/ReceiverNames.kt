package com.obvanex.core.notifications

import android.content.Intent
import app.notifications.alerts.AlertFiredHandler
import app.notifications.alerts.TaskNotification

/** A [TaskNotification] built under the receiver's names for its fields (onReceive). */
fun TaskNotification(
    taskId: String,
    taskName: String,
    taskDescription: String,
    taskDay: String,
    taskTriggerTimeInMillis: Long,
    action: String,
): TaskNotification = TaskNotification(taskId, taskName, taskDescription, taskDay, taskTriggerTimeInMillis, action)

/** The fired-alert handler of the broadcast, under the receiver's name for its first argument. */
fun AlertFiredHandler(notifier: TaskNotificationReceiver, intent: Intent): AlertFiredHandler =
    AlertFiredHandler(notifier, intent)

/** The notification's title under the receiver's name for it. */
val TaskNotification.taskName: String
    get() = title

/** The notification's text under the receiver's name for it. */
val TaskNotification.taskDescription: String
    get() = content

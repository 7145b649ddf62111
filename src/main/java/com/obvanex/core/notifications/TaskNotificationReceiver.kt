/*
 * Turns a task alarm broadcast into a posted notification, then hands the same intent to
 * AlertFiredHandler. On each onReceive the receiver first fills its lateinit fields from the
 * application's AppComponent2, once only, guarded by a volatile flag and a lock. It then reads the
 * task extras into a TaskNotification. It posts that on a high-importance channel only when
 * notification permission is granted. Finally it blocks until the handler finishes.
 */
package com.obvanex.core.notifications

import app.notifications.alerts.AlertFiredHandler
import app.notifications.alerts.ContextHolder
import app.notifications.alerts.TaskNotification
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import components.ComponentSource
import components.component
import data.DatabaseProvider
import app.di.AppComponent2
import io.sentry.hints.i_2
import kotlinx.coroutines.runBlocking
import util.ContextUtils

class TaskNotificationReceiver : BroadcastReceiver() {

    /**
     * Its context drives the permission check, the channel and the notification; only
     * injectIfNeeded sets it, so reading it earlier throws.
     */
    lateinit var notifier: ContextHolder

    lateinit var logger: i_2

    lateinit var repository: DatabaseProvider

    /**
     * Read without the lock on every receive, so once injection is done it costs one read;
     * volatile so a thread that sees true also sees the fields written before it.
     */
    @Volatile
    var injected = false
    val lock = Any()

    fun injectIfNeeded(
        context: Context,
        intent: Intent?,
    ) {
        if (!injected) {
            synchronized(lock) {
                // The second check inside the lock stops two threads that both passed the first
                // check from injecting twice.
                if (!injected) {
                    // Throws IllegalArgumentException naming the application class when it is not
                    // a ComponentSource; the component is then cast to AppComponent2, so any other
                    // type fails with ClassCastException.
                    val appContextValue =
                        ContextUtils.getApplication(context.applicationContext)
                    (appContextValue as? ComponentSource)
                        ?: throw IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + appContextValue.javaClass)
                    val component =
                        (appContextValue as? ComponentSource)?.component() as AppComponent2
                    val holder =
                        component.stateProvider.get()
                    this.notifier = holder as ContextHolder
                    this.logger = i_2(19)
                    this.repository = component.createNotificationsStore()
                    // Set last, so the flag turns true only after all three fields hold values.
                    this.injected = true
                }
            }
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        // Must come first, because every lateinit field below is read after this call.
        injectIfNeeded(context, intent)

        // A null intent ends the receive here, so neither a notification nor AlertFiredHandler
        // runs.
        if (intent == null) {
            logger.d(null, IllegalStateException("TaskNotificationReceiver intent is null"))

            return
        }

        // Missing extras or keys fall back to empty strings and 0L, and a null action becomes the
        // text "null", so TaskNotification always gets non-null values; for example, an intent
        // holding only TASK_ID gives an empty name, description and day and a trigger time of 0.
        val taskId = intent.extras?.getString("TASK_ID", "") ?: ""
        val taskName = intent.extras?.getString("TASK_NAME", "") ?: ""
        val taskDescription = intent.extras?.getString("TASK_CONTENT", "") ?: ""
        val taskDate = intent.extras?.getString("TASK_DAY", "") ?: ""
        val taskTriggerMillis = intent.extras?.getLong("TASK_TRIGGER_MILLIS", 0L) ?: 0L

        val taskNotification =
            TaskNotification(
                taskId = taskId,
                taskName = taskName,
                taskDescription = taskDescription,
                taskDay = taskDate,
                taskTriggerTimeInMillis = taskTriggerMillis,
                action = intent.action ?: "null",
            )

        val contextModule = notifier.context

        // Without POST_NOTIFICATIONS granted nothing is posted, but the handler below still runs.
        if (ContextCompat.checkSelfPermission(contextModule, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Fills the builder with the task's details
            val content: NotificationCompat.Builder.() -> Unit = {
                setSmallIcon(contextModule.applicationInfo.icon)
                setContentTitle(taskNotification.taskName)
                setContentText(taskNotification.taskDescription)
            }
            // Built on every receive; registering an existing channel id again does not add a
            // second channel, and this id must match the one given to the builder.
            val channel =
                NotificationChannel(
                    "task-notifications-channel",
                    "Task notifications",
                    NotificationManager.IMPORTANCE_HIGH,
                )
            channel.description = "Get a notification when a task is about to start and end"
            NotificationManagerCompat.from(contextModule).createNotificationChannel(channel)
            val builder = NotificationCompat.Builder(contextModule, "task-notifications-channel")
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            // Applied after setPriority, so the icon, title and text come from the task.
            content(builder)
            val notification = builder.build()
            val notificationManager =
                contextModule.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The task id's hash keeps one notification per task
            notificationManager.notify(taskId.hashCode(), notification)
        }

        // Blocks the receiving thread until handle() returns, so onReceive does not finish before
        // the handler's work ends.
        runBlocking {
            AlertFiredHandler(
                notifier = this@TaskNotificationReceiver,
                intent = intent,
            ).handle()
        }
    }
}

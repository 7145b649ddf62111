package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.datetime.TimeFormatter
import app.storage.DatabaseProvider
import com.obvanex.core.notifications.TaskNotificationReceiver
import io.sentry.hints.i_2
import planner.task.TaskAlert

/**
 * What the alert scheduler needs of the system (the DI graph's `W7.c_2(context, clock,
 * notificationsStore, hint)`): the context, the clock's formatter, the scheduled-notifications
 * store, and the cancelling of one alert's alarm. Written from its callers.
 */
class StateHolder(
    val context: Context,
    val timeFormatter: TimeFormatter,
    val repository: DatabaseProvider,
    val logger: i_2,
) {
    /**
     * Cancels the alarm [alert] has on [day] and forgets its stored record. The alarm is found the
     * way the scheduler set it: the day's action names the intent and gives the request code.
     */
    suspend fun cancelScheduledNotification(alert: TaskAlert, day: String) {
        val action = alert.actionFor(day)
        val intent = Intent(context, TaskNotificationReceiver::class.java).apply { this.action = action }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            action.hashCode(),
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )
        if (pendingIntent != null) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        }
        repository.deleteNotification(action)
    }
}

/*
 * Builds task alerts from a task's own alerts or from the user's default alert preferences, and
 * cancels their scheduled notifications for today and tomorrow. It also turns the next due alerts
 * into alarm-clock broadcasts for TaskNotificationReceiver. In rescheduleAll, each NextAlert
 * yields one action string that is the stored notification's id, the intent action and, through
 * its hash, the PendingIntent request code. That is how AlertFiredHandler can find the record
 * again from the intent's action. A NotificationEntity is stored only after its alarm was set.
 */
package app.notifications.alerts

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.StateHolder
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.notifications3.NotificationEntity
import app.prefs.UserPreferencesStore
import app.ui7.formatDateTime
import app.ui7.formatMinutes
import app.ui7.toLocalTime
import com.obvanex.core.notifications.R
import com.obvanex.core.notifications.TaskNotificationReceiver
import ids.IdGenerator
import La.e_2
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import planner.task.AlertType
import planner.task.End
import planner.task.Offset
import planner.task.Start
import planner.task.TaskAlert

class AlertScheduler(
    private val dateTimeProvider: TimeFormatter,
    private val services: StateHolder,
    private val alertDataSource: NextAlertsSource,
    private val taskDataSource: EventBus,
    private val userPreferences: UserPreferencesStore,
    private val idGenerator: IdGenerator,
    private val ioDispatcher: e_2,
) {
    /**
     * Takes only the first emitted list of all-day alert times and makes one Time alert per entry,
     * each with a fresh id and no offset. An empty list gives no alerts.
     */
    suspend fun loadTimeAlerts(taskId: String): List<TaskAlert> {
        val times = userPreferences.observeAllDayAlerts().first()
        return times.map { time ->
            TaskAlert(
                id = idGenerator.generateId(),
                taskId = taskId,
                type = AlertType.Time,
                offset = null,
                time = time.toFloat().toLocalTime(),
            )
        }
    }

    /**
     * Takes the first emitted list of default points. Start and End give alerts with neither
     * offset nor time, and an Offset point carries its offset into the alert.
     */
    suspend fun loadStartEndAlerts(taskId: String): List<TaskAlert> {
        val points = userPreferences.observeDefaultAlertPoints().first()
        return points.map { point ->
            when (point) {
                Start -> {
                    TaskAlert(
                        idGenerator.generateId(),
                        taskId,
                        AlertType.Start,
                        null,
                        null,
                    )
                }

                End -> {
                    TaskAlert(
                        idGenerator.generateId(),
                        taskId,
                        AlertType.End,
                        null,
                        null,
                    )
                }

                is Offset -> {
                    TaskAlert(
                        idGenerator.generateId(),
                        taskId,
                        AlertType.Offset,
                        point.offset,
                        null,
                    )
                }
            }
        }
    }

    /**
     * Cancels the alert's scheduled notification twice, passing the formatted current date-time
     * and then the same moment one day later, so both today and tomorrow are covered.
     */
    suspend fun saveAlert(alert: TaskAlert) {
        val formattedDate = formatDateTime(dateTimeProvider.now())
        val formattedTomorrow = formatDateTime(dateTimeProvider.now().plusDays(1))
        services.cancelScheduledNotification(alert, formattedDate)
        services.cancelScheduledNotification(alert, formattedTomorrow)
    }

    suspend fun scheduleTaskAlerts(taskId: String) {
        val task = taskDataSource.loadTask(taskId) ?: return
        // A missing task returns at once. Each converted alert gets a freshly generated id rather
        // than keeping one from the task.
        val alerts = task.alerts.map { it.toTaskAlert(idGenerator.generateId(), task.id) }
        // A task with no alerts of its own falls back to the defaults, chosen by whether it is all
        // day.
        if (alerts.isEmpty()) {
            scheduleAlerts(task.id, task.isAllDay)
        } else {
            alerts.forEach { saveAlert(it) }
        }
    }

    /**
     * Cancels the alarms the task's stored alerts have today and tomorrow (the task source's
     * saveLocal, as a task from the server is stored again).
     */
    suspend fun cancel(taskId: String) {
        val task = taskDataSource.getTask(taskId) ?: return
        task.alerts.forEach { saveAlert(it.toTaskAlert(idGenerator.generateId(), task.id)) }
    }

    /**
     * AlarmManager.cancelAll exists only from API 34. Below that, neither the system alarms nor
     * the repository's alarm records are touched.
     */
    suspend fun cancelAllAlarms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val context = services.context
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancelAll()
            val repository = services.repository
            repository.cancelAllAlarms()
        }
    }

    /**
     * All-day tasks take the preferred times of day, and other tasks take the default start, end
     * and offset points. Each alert goes through saveAlert in list order.
     */
    suspend fun scheduleAlerts(taskId: String, isAllDay: Boolean) {
        val alerts = if (!isAllDay) {
            loadStartEndAlerts(taskId)
        } else {
            loadTimeAlerts(taskId)
        }
        alerts.forEach { alert ->
            saveAlert(alert)
        }
    }

    public suspend fun rescheduleAll() {
        withContext(ioDispatcher) {
            val nextAlerts = alertDataSource.loadNextAlerts()
            nextAlerts.forEach { nextAlert ->
                val alert = nextAlert.alert
                val task = nextAlert.task
                // Two NextAlerts with the same action share one PendingIntent, so the later one
                // replaces the earlier alarm and its extras.
                val action = alert.actionFor(nextAlert.day)
                // A missing offset is used as 0, both in the Offset message and in the stored
                // entity.
                val offset = alert.offset ?: 0
                val requestCode = action.hashCode()
                val time = alert.time
                val context = services.context
                val preparedMessage = when (alert.type) {
                    AlertType.Start -> context.getString(R.string.alert_start_message)
                    AlertType.End -> context.getString(R.string.alert_end_message)
                    AlertType.Offset -> context.getString(R.string.alert_offset_message, offset.formatMinutes())
                    // A Time alert without a time gets an empty message.
                    AlertType.Time -> if (time != null) {
                        context.getString(R.string.alert_time_message, services.timeFormatter.formatLocalTime(time))
                    } else {
                        ""
                    }
                }

                val existingNotification = NotificationEntity(
                    id = action,
                    type = alert.type.key,
                    taskId = task.id,
                    name = task.title,
                    content = preparedMessage,
                    day = nextAlert.day,
                    offset = offset,
                    time = time,
                    triggerAtMillis = nextAlert.triggerAtMillis,
                    status = "scheduled",
                )

                // This action must equal the entity id, because the stored record is looked up by
                // the intent's action when the alarm fires.
                val alarmClockIntent = Intent(context, TaskNotificationReceiver::class.java).apply {
                    this.action = action
                    putExtra("TASK_ID", existingNotification.taskId)
                    putExtra("TASK_NAME", existingNotification.name)
                    putExtra("TASK_CONTENT", existingNotification.content)
                    putExtra("TASK_DAY", existingNotification.day)
                    putExtra("TASK_TRIGGER_MILLIS", existingNotification.triggerAtMillis)
                }
                // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras. A
                // mutability flag such as FLAG_IMMUTABLE is required when targeting Android 12 or
                // later.
                val alarmClockPendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    alarmClockIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                when {
                    // Before Android 12 no permission check is made here, so the alarm is always
                    // set.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                        // The same PendingIntent is the alarm-clock show intent and the broadcast
                        // sent at triggerAtMillis, which is wall-clock time.
                        val alarmClockInfo = AlarmManager.AlarmClockInfo(existingNotification.triggerAtMillis, alarmClockPendingIntent)
                        alarmManager.setAlarmClock(alarmClockInfo, alarmClockPendingIntent)
                    }

                    // From Android 12 on, exact alarms are set only if the permission is currently
                    // granted.
                    alarmManager.canScheduleExactAlarms() -> {
                        val alarmClockInfo = AlarmManager.AlarmClockInfo(existingNotification.triggerAtMillis, alarmClockPendingIntent)
                        alarmManager.setAlarmClock(alarmClockInfo, alarmClockPendingIntent)
                    }

                    else -> {
                        i_2.d("Alarm not scheduled", IllegalStateException("Cannot schedule alarms"))
                        // Returning from the lambda skips only this alert: its entity is not
                        // stored and the loop goes on.
                        return@forEach
                    }
                }

                // Store notification in database
                services.repository.storeNotification(existingNotification)
            }
        }
    }
}

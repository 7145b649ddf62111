/*
 * Joins the repository, the alert scheduler from the graph, Robolectric's shadow AlarmManager and
 * TaskNotificationReceiver. Tasks and their alerts are saved, and the scheduler sets alarms that
 * the shadow records. One alarm's PendingIntent is then delivered by hand to the receiver, and the
 * posted notification and its stored record are checked. Alarm times are built from tomorrow in
 * the default time zone, so every expected alarm lies in the future.
 */
package app.notifications.alerts

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.StructuredApplication
import com.obvanex.core.notifications.TaskNotificationReceiver
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import planner.task.AlertType
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskType

/** Reminders as the application's graph joins them: repository, alert scheduler, alarm, receiver. */
@RunWith(RobolectricTestRunner::class)
class ReminderChainTest {
    private val app = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = app.componentHolder.get() as AppComponent2
    private val tasks = graph.createDatabaseRepository()
    /**
     * The alert scheduler is the object createNetworkClient returns.
     */
    private val scheduler = graph.createNetworkClient()
    /**
     * The shadow records every alarm set, with its trigger time and PendingIntent.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val tomorrow = LocalDate.now().plusDays(1)

    init {
        // the user has allowed exact alarms (the app asks for it in the editor)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * start is a fractional hour. As the expected alarms show, 10f gives 10:00 and 14.5f gives
     * 14:30.
     */
    private fun task(start: Float) = Task(
        id = "t1", createdAt = DateTime.now(), modifiedAt = DateTime.now(), isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = "Dentist",
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = null,
        duration = 30, day = tomorrow.toString(), isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 0,
        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    // the task with its start alert and one 15 minutes before, stored as the editor stores them
    private suspend fun save(task: Task) {
        tasks.saveTask(task)
        tasks.saveAlert(TaskAlert("a1", task.id, AlertType.Start, null, null))
        tasks.saveAlert(TaskAlert("a2", task.id, AlertType.Offset, 15, null))
    }

    /**
     * Sorting makes the checks independent of the order the scheduler sets alarms in.
     */
    private fun alarmTimes() = alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()

    /**
     * Epoch millis for tomorrow at the given hour and minute, in the default zone.
     */
    private fun at(hour: Int, minute: Int) = tomorrow.toDateTimeAtStartOfDay().withTime(hour, minute, 0, 0).millis

    @Test
    fun alertsAreSetAtTheirTimesAndFiringOnePostsTheTaskNotification() = runBlocking {
        save(task(10f))
        scheduler.rescheduleAll()
        // A start at 10:00 gives its start alert at 10:00 and the 15-minute alert at 09:45.
        assertEquals(listOf(at(9, 45), at(10, 0)), alarmTimes())

        // The permission is granted before the receiver runs, so it can post the notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val start = alarms.scheduledAlarms.single { it.triggerAtTime == at(10, 0) }
        // savedIntent is the Intent wrapped in the alarm's PendingIntent, the one the system would
        // deliver on firing.
        val intent = shadowOf(start.operation).savedIntent
        // Calling onReceive directly stands in for the alarm going off.
        TaskNotificationReceiver().onReceive(app, intent)

        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("task-notifications-channel", posted.channelId)
        assertEquals("Dentist", shadowOf(posted).contentTitle)
        // The notification record is keyed by the alarm intent's action string.
        val stored = graph.createNotificationsStore().getNotificationById(intent.action!!).first()
        assertEquals("fired", stored?.status)
    }

    @Test
    fun aMovedTaskMovesItsAlarms() = runBlocking {
        save(task(10f))
        scheduler.rescheduleAll()
        // the editor's save: the task is stored, its old alarms go, then every alert is set again
        save(task(14.5f))
        scheduler.scheduleTaskAlerts("t1")
        scheduler.rescheduleAll()
        // Only 14:15 and 14:30 remain for a 14.5 start, so the 09:45 and 10:00 alarms were cleared
        // and not kept alongside.
        assertEquals(listOf(at(14, 15), at(14, 30)), alarmTimes())
    }

    @Test
    fun anAllDayTaskGetsTheDefaultAlertTimes() = runBlocking {
        // 8.5 stands for 08:30, the time the single expected alarm carries.
        graph.createPreferencesStore().saveSlashJoinedSymbols(listOf(8.5f))
        // No alerts are saved for this task, so any alarm comes from the stored default times.
        tasks.saveTask(task(0f).copy(isAllDay = true))
        scheduler.rescheduleAll()
        assertEquals(listOf(at(8, 30)), alarmTimes())
    }
}

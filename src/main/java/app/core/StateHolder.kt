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
import app.notifications.flow.EventBus
import app.flow2.FlowCallbacks
import app.recurring.EntityUpdateContinuation
import app.recurring.TaskListContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import planner.task.Subtask
import sync.model.SubtaskDto
import java.util.Locale

/**
 * What the alert scheduler needs of the system (the DI graph's `W7.c_2(context, clock,
 * notificationsStore, hint)`): the context, the clock's formatter, the scheduled-notifications
 * store, and the cancelling of one alert's alarm. Written from its callers.
 *
 * R8 merged the task source's subtask merger into it (`W7.c_2(clock, repository, dispatcher)`,
 * TaskDataSource's `remote.tertiary(taskId, subtasks)`): the tree's body is [TaskListContinuation];
 * as the merger it pairs a stored subtask with its row the way the recurring source's merger
 * (OccurrenceSyncAdapter kind 0) does, and updates it through the tree's [EntityUpdateContinuation].
 */
class StateHolder private constructor(
    private val contextRef: Context?,
    val timeFormatter: TimeFormatter,
    private val repositoryRef: DatabaseProvider?,
    private val loggerRef: i_2?,
    private val dataSourceRef: EventBus?,
    private val dispatcher: CoroutineDispatcher?,
) : FlowCallbacks<Any, Any> {
    constructor(context: Context, timeFormatter: TimeFormatter, repository: DatabaseProvider, logger: i_2) :
        this(context, timeFormatter, repository, logger, null, null)

    constructor(clock: TimeFormatter, repository: EventBus, dispatcher: CoroutineDispatcher) :
        this(null, clock, null, null, repository, dispatcher)

    val context: Context get() = contextRef!!
    val repository: DatabaseProvider get() = repositoryRef!!
    val logger: i_2 get() = loggerRef!!
    val dataSource: EventBus get() = dataSourceRef!!

    /** A server row's subtasks become the task's ([mergeChildren] over the stored ones). */
    @Suppress("UNCHECKED_CAST")
    suspend fun tertiary(taskId: String, subtasks: List<SubtaskDto>): List<Subtask> =
        withContext(dispatcher!!) { TaskListContinuation(this@StateHolder, taskId, subtasks).invoke(this) } as List<Subtask>

    /** A stored subtask the server's row no longer holds goes. */
    override suspend fun onStart(item: Any) = dataSource.deleteSubtask((item as Subtask).id)

    /** A stored subtask takes its row's title and completion (the tree's [EntityUpdateContinuation]). */
    override suspend fun onItem(item: Any, remote: Any): Any =
        withContext(dispatcher!!, EntityUpdateContinuation(item as Subtask, remote as SubtaskDto, this))

    /** Ids are compared with the row's lowercased, as the recurring source's merger does. */
    override fun matches(local: Any, remote: Any): Boolean =
        (local as Subtask).id == (remote as SubtaskDto).id.lowercase(Locale.ROOT)

    /** A row no stored subtask matches becomes a new subtask of the task [parentId]. */
    override fun onError(parentId: String, remote: Any): Any = (remote as SubtaskDto).let { subtask ->
        Subtask(
            id = subtask.id.lowercase(Locale.ROOT),
            taskId = parentId,
            title = subtask.title,
            createdAt = timeFormatter.now(DateTimeZone.UTC),
            completedAt = subtask.completedAt,
        )
    }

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

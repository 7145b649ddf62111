package app.notifications.alerts

import app.datetime.TimeFormatter
import org.joda.time.DateTime
import planner.task.key as typeKey

/** The clock's current time in the default zone (the alert scheduler's `now()`). */
fun TimeFormatter.now(): DateTime = now(null)

/** The task with the given id, or null (the alert scheduler's name for [EventBus.getTask]). */
suspend fun app.notifications.flow.EventBus.loadTask(id: String): planner.task.Task? = getTask(id)

/** Reports [throwable] through the app's logger (the alert scheduler's static `i_2.d`). */
fun io.sentry.hints.i_2.Companion.d(tag: String?, throwable: Throwable) {
    io.sentry.hints.i.logException(tag, throwable)
}

/**
 * The default alert points of timed tasks: the stored default alerts (or their preset) parsed into
 * Start, End and Offset points by the store's own mappers (kinds 9 and 10 of PreferenceFlowMapper2).
 */
@Suppress("UNCHECKED_CAST")
fun app.prefs.UserPreferencesStore.observeDefaultAlertPoints(): kotlinx.coroutines.flow.Flow<List<planner.task.AlertPoint>> {
    val store = this
    return kotlinx.coroutines.flow.flow<Any?> {
        store.userPreferences.data.collect(
            app.prefs.PreferenceFlowMapper2(app.prefs.PreferenceFlowMapper2(this, store, 10), store, 9)
        )
    } as kotlinx.coroutines.flow.Flow<List<planner.task.AlertPoint>>
}

/** A task's alert point as the alert of [taskId] it stands for (its action names the same alarm). */
fun planner.task.AlertPoint.toTaskAlert(id: String, taskId: String): planner.task.TaskAlert = when (this) {
    planner.task.Start -> planner.task.TaskAlert(id, taskId, planner.task.AlertType.Start, null, null)
    planner.task.End -> planner.task.TaskAlert(id, taskId, planner.task.AlertType.End, null, null)
    is planner.task.Offset -> planner.task.TaskAlert(id, taskId, planner.task.AlertType.Offset, offset, null)
}

/** The text an alert type is stored under (the scheduler's `type.key`, planner.task's `key`). */
internal val planner.task.AlertType.key: String
    get() = typeKey

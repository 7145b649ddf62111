package app.editor

import app.compose.lambdas.TaskAlertViewEntity
import app.datetime.TimeFormatter
import app.ids.IdGenerator
import app.notifications.alerts.observeDefaultAlertPoints
import app.prefs.UserPreferencesStore
import app.ui7.toLocalTime
import kotlinx.coroutines.flow.first
import planner.task.AlertPoint
import planner.task.AlertType
import planner.task.End
import planner.task.Offset
import planner.task.Start

/**
 * The task editor's alert rows (written from the editor's view model, which takes it as its 13th
 * argument; the DI graph builds that argument from the preferences, an id generator, the clock
 * and a dispatcher): a new task's default alerts from the preferences, as the alert scheduler
 * reads them, and the switching of one row on or off.
 */
class EditorAlerts(
    private val preferences: UserPreferencesStore,
    private val idGenerator: IdGenerator,
    private val timeFormatter: TimeFormatter,
) {
    /** The default alerts of an all-day task: one at each stored time of day. */
    suspend fun allDayAlerts(): List<TaskAlertViewEntity> =
        preferences.observeAllDayAlerts().first().filter { it.isNotBlank() }.map { hours ->
            val time = hours.toFloat().toLocalTime()
            TaskAlertViewEntity(idGenerator.newId(), AlertType.Time, true, 0, 0, 0, 0, 0, null, time, timeFormatter.formatLocalTime(time))
        }

    /** The default alerts of a timed task: at its start, its end or minutes before. */
    suspend fun timedAlerts(): List<TaskAlertViewEntity> =
        preferences.observeDefaultAlertPoints().first().map { alertRow(idGenerator.newId(), it, true) }

    /** The row switched on or off. */
    fun toggle(alert: TaskAlertViewEntity): TaskAlertViewEntity? = alert.copy(isEnabled = !alert.isEnabled)
}

/** The row of a task's alert point, labelled by its point (the editor's row shows the label). */
fun alertRow(id: String, point: AlertPoint, isEnabled: Boolean): TaskAlertViewEntity = when (point) {
    Start -> TaskAlertViewEntity(id, AlertType.Start, isEnabled, 0, 0, 0, 0, 0, null, null, "At start")
    End -> TaskAlertViewEntity(id, AlertType.End, isEnabled, 0, 0, 0, 0, 0, null, null, "At end")
    is Offset -> TaskAlertViewEntity(id, AlertType.Offset, isEnabled, 0, 0, 0, 0, 0, point.offset, null, "${point.offset} min before start")
}

/** The alert point an enabled row stands for; a time-of-day row (all-day tasks) has none. */
fun TaskAlertViewEntity.toAlertPoint(): AlertPoint? = when {
    !isEnabled -> null
    type == AlertType.Start -> Start
    type == AlertType.End -> End
    type == AlertType.Offset && offset != null -> Offset(offset)
    else -> null
}

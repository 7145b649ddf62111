package app.editor

import app.compose.lambdas.TaskAlertViewEntity
import app.datetime.TimeFormatter
import app.ids.IdGenerator
import app.notifications.alerts.observeDefaultAlertPoints
import app.prefs.UserPreferencesStore
import app.ui7.toLocalTime
import app.ui.content.EditorTaskViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import planner.task.Task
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

    // The tree's frames of this helper (app/ui/content TaskFlag, TaskFlagAlt, Toggle, RecurringToggle,
    // TaskListLoad, TaskListSave, Billing and TaskList continuations) resume the functions below; their
    // bodies are in no file: each is written from what its frame keeps across its one read (the helper
    // and a flag, a list, a task, an entity), over the preferences this helper reads. Nothing calls them.

    /** An all-day task's alert rows (its times of day), on as the reminder alert setting says. */
    suspend fun loadTimeItems(): List<TaskAlertViewEntity> {
        val enabled = preferences.observeReminderAlert().first()
        return preferences.observeAllDayAlerts().first().filter { it.isNotBlank() }.map { timeRow(it, enabled) }
    }

    /** A timed task's alert rows (its start, end and minutes-before points), on as the reminder alert setting says. */
    suspend fun loadStartEndItems(): List<TaskAlertViewEntity> {
        val enabled = preferences.observeReminderAlert().first()
        return preferences.observeDefaultAlertPoints().first().map { alertRow(idGenerator.newId(), it, enabled) }
    }

    /** The rows of the times of day [hours] holds, on or off as [enabled]. */
    suspend fun toTimeList(hours: Flow<List<String>>, enabled: Boolean): List<TaskAlertViewEntity> =
        hours.first().filter { it.isNotBlank() }.map { timeRow(it, enabled) }

    /** The rows of the alert points [points] holds, on or off as [enabled]. */
    suspend fun buildStartEndItems(points: Flow<List<AlertPoint>>, enabled: Boolean): List<TaskAlertViewEntity> =
        points.first().map { alertRow(idGenerator.newId(), it, enabled) }

    /** The rows of [points], each on as the reminder alert setting says. */
    suspend fun loadSettingsRows(points: List<AlertPoint>): List<TaskAlertViewEntity> {
        val rows = points.map { alertRow(idGenerator.newId(), it, true) }
        val enabled = preferences.observeReminderAlert().first()
        return rows.map { it.copy(isEnabled = enabled) }
    }

    /** The entity with only the alert rows that stand for a point or a time, none while the reminder alert setting is off. */
    suspend fun validate(editorTask: EditorTaskViewEntity): EditorTaskViewEntity {
        val alerts = ArrayList(editorTask.alerts.filter { it.toAlertPoint() != null || it.time != null })
        return if (preferences.observeReminderAlert().first()) editorTask.copy(alerts = alerts) else editorTask.copy(alerts = emptyList())
    }

    /** The rows of [task]'s alert points, on as the reminder alert setting says. */
    suspend fun updateItem(task: Task): List<TaskAlertViewEntity> {
        val enabled = preferences.observeReminderAlert().first()
        return task.alerts.map { alertRow(idGenerator.newId(), it, enabled) }
    }

    /** The minutes-before offsets of the default alert points and of [points], each once. */
    suspend fun loadOffsets(points: List<AlertPoint>): List<Int> {
        val defaults = preferences.observeDefaultAlertPoints().first()
        return (defaults + points).filterIsInstance<Offset>().map { it.offset }.distinct()
    }

    private fun timeRow(hours: String, enabled: Boolean): TaskAlertViewEntity {
        val time = hours.toFloat().toLocalTime()
        return TaskAlertViewEntity(idGenerator.newId(), AlertType.Time, enabled, 0, 0, 0, 0, 0, null, time, timeFormatter.formatLocalTime(time))
    }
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

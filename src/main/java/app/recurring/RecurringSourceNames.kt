package app.recurring

import app.alerts.AlertRepository
import app.flow2.EnergyPoints
import app.flow2.FlowCallbacks
import app.notifications.alerts.AlertScheduler
import app.notifications.flow.EventBus
import galsalia.EnergyLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import planner.task.AlertPoint
import planner.task.RecurringType
import planner.task.StructuredMetadata
import planner.task.Subtask
import planner.task.Task
import app.theme.TaskColor
import planner.task.TaskSymbol
import planner.task.TaskType
import planner.task.WeekdayEnum
import sync.model.AlertDto
import sync.model.RecurringDto
import sync.model.SubtaskDto

// RecurringTaskRepository's and OccurrenceSyncAdapter's names for the task model's and the
// recurring row's fields, each the field that stands at its place in the row (Task's and
// RecurringDto's constructors, whose order the tree's positional calls keep), and for the
// repository, merger, alert and symbol members they call.

val Task.remoteRevision: String get() = getReplicationRevision()
val Task.localRevision: String? get() = getAssumeRemoteRevision()
val Task.lastUpdated: DateTime? get() = modifiedAt
val Task.deleted: Boolean get() = isSyncDeleted
val Task.project: TaskSymbol get() = symbol
val Task.starred: Boolean get() = isSymbolSet
val Task.timeWindow: TaskColor get() = color
val Task.description: String? get() = timezone
val Task.allDay: Boolean get() = isAllDay
val Task.icon: String get() = note
val Task.priority: TaskType get() = type
val Task.frequency: RecurringType get() = recurringType
val Task.sortOrder: Int get() = interval
val Task.weekdays: List<WeekdayEnum> get() = daysOfWeek
val Task.startDate: String get() = startDay
val Task.endDate: String get() = endDay
val Task.category: EnergyLevel get() = energyLevel
val Task.extras: StructuredMetadata get() = metadata

/** A hidden recurring task gets no alerts back. */
val Task.archived: Boolean get() = isHidden

/** A task never sent: it gets a fresh revision before it goes. */
fun Task.resetForUpload(): Task = touch()

val RecurringDto.revision: String get() = replicationRevision
val RecurringDto.lastUpdated: DateTime get() = modifiedAt
val RecurringDto.deleted: Boolean get() = isDeleted
val RecurringDto.priority: Int get() = type
val RecurringDto.projectId: String get() = symbol
val RecurringDto.starred: Boolean get() = isSymbolSet
val RecurringDto.timeWindow: String get() = color
val RecurringDto.frequency: Int get() = recurringType
val RecurringDto.startDate: DateTime get() = startDay
val RecurringDto.endDate: DateTime? get() = endDay
val RecurringDto.category: Int get() = energyLevel
val RecurringDto.allDay: Boolean get() = isAllDay
val RecurringDto.icon: String get() = note
val RecurringDto.sortOrder: Int get() = interval
val RecurringDto.description: String? get() = timezone
val RecurringDto.extras: Map<String, kotlinx.serialization.json.JsonElement> get() = metadata

/** The day of the month of a monthly task's start day. */
fun DateTime.h(): Int = withZone(DateTimeZone.UTC).dayOfMonth

/** The recurring task stored under the id, as it stands and as it changes. */
fun EventBus.observeRecurring(id: String) = observeTask(id)

suspend fun EventBus.saveRecurring(task: Task) {
    saveTask(task)
}

/** A recurring task's stored subtask that the server's row no longer holds: deleted. */
suspend fun EventBus.refreshRecurring(subtaskId: String) {
    deleteSubtask(subtaskId)
}

/** An occurrence's stored subtask state that the server's row no longer holds: deleted. */
suspend fun EventBus.refreshOccurrence(id: String) {
    withContext(ioDispatcher) {
        source.database.openHelper.writableDatabase
            .execSQL("DELETE FROM recurring_subtask_occurrences WHERE id = ?", arrayOf<Any>(id))
    }
}

suspend fun EventBus.updateSubtask(subtask: Subtask) = saveSubtask(subtask)

suspend fun EventBus.fetchSubtasks(taskId: String): List<Subtask> = getSubtasksForTask(taskId)

/** The merger's dispatcher. */
val OccurrenceSyncAdapter.dispatcher: CoroutineDispatcher get() = defaultDispatcher

/**
 * The recurring task [taskId]'s subtasks as the server's row holds them, merged with the stored
 * ones through the merger (kind 0): in the row's order, a stored one updated from its row, a new
 * one made, and the stored ones the row no longer holds deleted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OccurrenceSyncAdapter.toSubtasks(taskId: String, subtasks: List<SubtaskDto>): List<Subtask> =
    (kotlinx.coroutines.coroutineScope { SubtaskPullCoroutine(this@toSubtasks, taskId, subtasks).invoke(this) } as List<Subtask>)
        .mapIndexed { index, subtask -> subtask.copy(orderIndex = index) }

/**
 * Merges a record's children with their server forms through [callbacks]: each server item is
 * paired with the stored one it matches (onItem: updated from it) or made anew (onError); the
 * stored ones no server item matches go (onStart). Gives the children in the server's order.
 */
@Suppress("UNCHECKED_CAST")
suspend fun EnergyPoints.Companion.processItems(callbacks: FlowCallbacks<Any, Any>, remote: List<*>, local: List<*>, parentId: String): List<Any> {
    val matched = HashSet<Any>()
    val merged = remote.filterNotNull().map { item ->
        val stored = local.firstOrNull { it != null && it !in matched && callbacks.matches(it, item) }
        if (stored != null) {
            matched.add(stored)
            callbacks.onItem(stored, item)
        } else {
            callbacks.onError(parentId, item)
        }
    }
    local.filterNotNull().filter { it !in matched }.forEach { callbacks.onStart(it) }
    return merged
}

/** The tree's other name of [processItems] (SubtaskPullCoroutine's call). */
suspend fun EnergyPoints.Companion.mergeSubtasks(callbacks: FlowCallbacks<Any, Any>, remote: List<*>, local: List<*>, parentId: String): List<Any> =
    processItems(callbacks, remote, local, parentId)

/** The alert mapper's dispatcher. */
val AlertRepository.dispatcher: CoroutineDispatcher get() = defaultDispatcher

/** The alerts of a server row for the task [taskId]. */
fun AlertRepository.toAlerts(alerts: List<AlertDto>, taskId: String): List<AlertPoint> = fromRemote(alerts, taskId)

/** Cancels the task's scheduled alarms. */
suspend fun AlertScheduler.cancelAll(taskId: String) = cancel(taskId)

/** The symbol stored under the id (the symbols resolver). */
fun F8.c_2.find(id: String): TaskSymbol = resolveSymbol(id)

/**
 * The server row in the order of RecurringTaskRepository's positional call: RecurringDto's
 * constructor without the parameters it leaves at their defaults (schema version, received time).
 */
fun RecurringDto(
    id: String,
    userId: String,
    replicationRevision: String,
    createdAt: DateTime,
    modifiedAt: DateTime,
    isDeleted: Boolean,
    assumeRemoteRevision: String?,
    title: String,
    symbol: String,
    isSymbolSet: Boolean,
    color: String,
    startTime: Float?,
    timezone: String?,
    duration: Int?,
    isAllDay: Boolean,
    note: String,
    type: Int,
    recurringType: Int,
    interval: Int,
    monday: Boolean,
    tuesday: Boolean,
    wednesday: Boolean,
    thursday: Boolean,
    friday: Boolean,
    saturday: Boolean,
    sunday: Boolean,
    startDay: DateTime,
    endDay: DateTime?,
    energyLevel: Int,
    subtasks: List<SubtaskDto>,
    alerts: List<AlertDto>,
    alertSound: String?,
    metadata: Map<String, kotlinx.serialization.json.JsonElement>,
): RecurringDto = sync.model.RecurringDto(
    id = id, userId = userId, replicationRevision = replicationRevision, createdAt = createdAt,
    modifiedAt = modifiedAt, isDeleted = isDeleted, assumeRemoteRevision = assumeRemoteRevision, title = title,
    symbol = symbol, isSymbolSet = isSymbolSet, color = color, startTime = startTime, timezone = timezone,
    duration = duration, isAllDay = isAllDay, note = note, type = type, recurringType = recurringType,
    interval = interval, monday = monday, tuesday = tuesday, wednesday = wednesday, thursday = thursday,
    friday = friday, saturday = saturday, sunday = sunday, startDay = startDay, endDay = endDay,
    energyLevel = energyLevel, subtasks = subtasks, alerts = alerts, alertSound = alertSound, metadata = metadata,
)

package app.recurring

import app.data.tasks.TaskDaoImpl
import app.data.tasks.TaskQueryCallable2
import app.db.entity.OccurrencesWithSubtasksRaw
import app.net.OccurrenceMapper
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import planner.task.RecordMetadata
import planner.task.SubtaskOccurrence
import planner.task.Task
import planner.task.TaskOccurrence
import planner.task.touch as touchStep
import sync.model.RecurringOccurrenceDto
import sync.model.SubtaskOccurrenceDto

// RecurringOccurrenceSync's names for the occurrence model's and the occurrence row's fields, each
// the field that stands at its place in the row (RecurringOccurrenceDto's local constructor, whose
// order the tree's call keeps; the step's two revisions as in RecurringSourceNames), and for the
// store, DAO, mapper and merger members it calls.

val TaskOccurrence.remoteRevision: String get() = getReplicationRevision()
val TaskOccurrence.localRevision: String? get() = getAssumeRemoteRevision()
val TaskOccurrence.parentTaskId: String? get() = detachedTask
val TaskOccurrence.occurrences: List<SubtaskOccurrence> get() = subtasks

/** A step never sent: a fresh modifiedAt and revision before it goes. */
fun TaskOccurrence.touch(): TaskOccurrence = touchStep()

/** The step assuming the revision on the server. */
fun TaskOccurrence.copy(localRevision: String): TaskOccurrence = copy(assumeRemoteRevision = localRevision)

val RecurringOccurrenceDto.remoteRevision: String get() = replicationRevision
val RecurringOccurrenceDto.taskId: String get() = recurringId
val RecurringOccurrenceDto.parentTaskId: String? get() = detachedTask
val RecurringOccurrenceDto.occurrences: List<SubtaskOccurrenceDto> get() = subtaskOccurrences

/** The task's time zone (a pending step of a task without one waits). */
val Task.utcOffset: String? get() = timezone

/** The dispatcher the store's queries run on. */
val EventBus.scope: CoroutineDispatcher get() = ioDispatcher

/** The one-off task a detached step was split into. */
suspend fun EventBus.fetchParent(id: String): Task? = getTask(id)

suspend fun EventBus.saveRecurring(step: TaskOccurrence) = saveOccurrence(step)

suspend fun EventBus.saveOccurrence(occurrence: SubtaskOccurrence) = saveSubtaskOccurrence(occurrence)

private val occurrenceTables = arrayOf("recurring_subtask_occurrences", "recurring_occurrences")

/** The step stored under the id, with its subtask states, as it stands and as it changes. */
fun TaskDaoImpl.observeRecurringOccurrenceEntity(id: String): Flow<OccurrencesWithSubtasksRaw?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_occurrences WHERE id = ?", 1)
    query.bindString(1, id)
    return CoroutinesRoom.createFlow(database, true, occurrenceTables, TaskQueryCallable2(this, query, 8))
        .map { it as OccurrencesWithSubtasksRaw? }
}

/** Every stored step with its subtask states. */
@Suppress("UNCHECKED_CAST")
fun TaskDaoImpl.observeRecurringOccurrenceEntities(): Flow<List<OccurrencesWithSubtasksRaw>> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_occurrences", 0)
    return CoroutinesRoom.createFlow(database, true, occurrenceTables, TaskQueryCallable2(this, query, 9))
        .map { it as List<OccurrencesWithSubtasksRaw> }
}

/** The stored steps whose changes the server has not got (at most [limit]). */
@Suppress("UNCHECKED_CAST")
fun TaskDaoImpl.observePendingRecurringSubtasks(limit: Int): Flow<List<OccurrencesWithSubtasksRaw>> {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM recurring_occurrences WHERE remoteRevision = ? OR remoteRevision != localRevision LIMIT ?", 2,
    )
    query.bindString(1, "")
    query.bindLong(2, limit.toLong())
    return CoroutinesRoom.createFlow(database, true, occurrenceTables, TaskQueryCallable2(this, query, 9))
        .map { it as List<OccurrencesWithSubtasksRaw> }
}

/** The step of a stored occurrence row. */
typealias RoomRecordMapper = OccurrenceMapper

fun OccurrenceMapper.fromRecurringOccurrenceEntity(row: OccurrencesWithSubtasksRaw): TaskOccurrence = map(row)

/** The occurrence merger's pull of a step's subtask states: the tree's OccurrenceQueryContinuation. */
typealias OccurrencePullCoroutine = OccurrenceQueryContinuation

/**
 * The server row in the order of RecurringOccurrenceSync's call: RecurringOccurrenceDto's local
 * constructor (schema version 1, no received time).
 */
fun RecurringOccurrenceDto(
    id: String,
    clientId: String,
    remoteRevision: String,
    createdAt: DateTime,
    modifiedAt: DateTime,
    isDeleted: Boolean,
    localRevision: String?,
    taskId: String,
    day: String,
    completedAt: DateTime?,
    orderIndex: Int?,
    isDetached: Boolean,
    parentTaskId: String?,
    occurrences: List<SubtaskOccurrenceDto>,
    metadata: Map<String, JsonElement>,
): RecurringOccurrenceDto = sync.model.RecurringOccurrenceDto(
    id, clientId, remoteRevision, createdAt, modifiedAt, isDeleted, localRevision, taskId, day, completedAt,
    orderIndex, isDetached, parentTaskId, ArrayList(occurrences), metadata,
)

/** The step in the order of TaskOccurrence's constructor, under RecurringOccurrenceSync's names. */
@Suppress("UNCHECKED_CAST")
fun TaskStep(
    id: String,
    createdAt: DateTime,
    modifiedAt: DateTime,
    isDeleted: Boolean,
    localRevision: String?,
    remoteRevision: String,
    taskId: String,
    day: String,
    completedAt: DateTime?,
    orderIndex: Int?,
    isDetached: Boolean,
    parentTaskId: String?,
    occurrences: Any?,
    metadata: RecordMetadata,
): TaskOccurrence = TaskOccurrence(
    id, createdAt, modifiedAt, isDeleted, localRevision, remoteRevision, taskId, day, completedAt, orderIndex,
    isDetached, parentTaskId, occurrences as List<SubtaskOccurrence>, metadata,
)

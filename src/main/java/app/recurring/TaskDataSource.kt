/*
 * Adapts tasks to the sync layer of ResultSource by converting between local Task records and
 * TaskDto objects in both directions. Outgoing tasks are flattened into TaskDto, with alerts,
 * subtasks and events mapped to their own DTOs. Incoming DTOs are rebuilt into Task through the
 * injected collaborators, which resolve the symbol, color, energy level, subtasks, alerts and
 * events. Local reads are Room flows over the tasks, subtasks, alert and events tables, each
 * resolved once with first(). saveLocal writes a task with its children and then replaces its
 * alerts.
 */
package app.recurring

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.alerts.AlertRepository
import app.api.SyncApi
import app.colors.parseTaskColor
import app.colors.taskColorName
import app.core.StateHolder
import app.data.tasks.TaskQueries
import app.data.tasks.TaskQueryCallable2 as TaskQueryCallable
import app.datetime.TimeFormatter
import app.energy.energyLevel
import app.events.EventStore
import app.flow2.Identified
import app.flow2.NamedSource
import app.flow2.ResultSource
import app.flow2.SyncSettings
import app.format.formatDateTime
import app.notifications.alerts.AlertScheduler
import app.notifications.flow.EventBus
import planner.task.RecordMetadata
import planner.task.Task
import planner.task.TaskType
import planner.task.RecurringType
import planner.task.id2
import planner.task.key
import planner.task.lastUpdated
import planner.task.values
import sync.model.isSyncDeleted
import sync.model.revision
import sync.model.start
import sync.model.lastUpdated
import app.recurrence.recurringTypeOf
import app.repository.TaskListFlow
import app.results.ResultCallback
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTimeZone
import sync.model.EventDto
import sync.model.SubtaskDto
import sync.model.TaskDto

class TaskDataSource(
    val database: EventBus,
    val clock: TimeFormatter,
    val remote: StateHolder,
    val local: AlertRepository,
    val eventStore: EventStore,
    val syncApi: SyncApi,
    val attachmentStore: AlertScheduler,
) : ResultSource() {

    override fun priority(): Int = 4

    override fun wildcard(): String = "*"

    override fun tableName(): String = "task"

    /**
     * Passes the callback, which must be a ResultCallback or the cast throws ClassCastException,
     * three strings in order: formatDateTime of time.l(1), of the current time, and of time.o(1).
     */
    override fun emitTimes(callback: Any) {
        val time = clock.now(null)
        (callback as ResultCallback).accept(
            listOf(
                time.l(1),
                time,
                time.o(1),
            ).map {
                it.formatDateTime()
            },
        )
    }

    override fun toDto(
        item: Identified,
        deviceId: String,
    ): TaskDto {
        val task = item as Task
        // A null lastUpdated is sent as the current UTC time, and an empty day string is sent as
        // null, which performSync turns back into "" on the way in.
        return TaskDto(
            task.id2,
            deviceId,
            task.replicationRevision,
            task.createdAt,
            task.lastUpdated ?: clock.now(DateTimeZone.UTC),
            task.isSyncDeleted,
            task.assumeRemoteRevision,
            task.title,
            task.symbol.key,
            task.isSymbolSet,
            taskColorName(task.color),
            task.day.ifEmpty { null },
            task.start,
            task.timezone,
            task.duration,
            task.isAllDay,
            task.isInInbox,
            task.linkedId,
            task.type.code,
            task.orderIndex,
            task.calendarDayIndex,
            task.isReminderDetached,
            task.completedAt,
            task.energyLevel.level,
            task.isHidden,
            task.subtasks.map { SubtaskDto(it.id, it.title, it.completedAt) },
            task.events.map { EventDto(it.id, it.calendarId, it.eventId) },
            AlertRepository.toDtos(task.alerts),
            task.alertSound,
            task.metadata.values,
        )
    }

    /**
     * Returns a copy of the task in which only the id is replaced.
     */
    override fun withId(item: NamedSource, id: String): Any = (item as Task).copy(id = id)

    override fun pushLocal(item: Identified): Any {
        val localTask = item as Task
        // An empty replicationRevision means the task has never received a server revision, so it
        // is passed through touch() before being pushed; a task with a revision is returned
        // unchanged.
        return if (localTask.replicationRevision.isEmpty()) {
            localTask.touch()
        } else {
            localTask
        }
    }

    override fun withAssumeRemote(
        item: Identified,
        revision: String,
    ): Any {
        return (item as Task).copy(assumeRemoteRevision = revision)
    }

    /**
     * The value returned here is the Unit result of saveLocal.
     */
    override suspend fun pushLocalTask(item: Identified): Any = saveLocal(item as Task)

    override suspend fun fromDto(item: SyncSettings): Task = performSync(item as TaskDto)

    override suspend fun fetchRequest(): Any {
        val queries = database.queries as TaskQueries
        // This reads every row of the tasks table without a filter.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tasks", 0)
        val tables = arrayOf("subtasks", "alert", "events", "tasks")
        val callable = TaskQueryCallable(queries, query, 12)
        // The flow runs in a transaction and re-queries whenever any of the four listed tables
        // changes. Because first() takes only the first emitted list and then cancels the flow,
        // the method reads once and does not keep watching.
        val rows = CoroutinesRoom.createFlow(queries.db, true, tables, callable)
            .flowOn(database.ioDispatcher)
        return TaskListFlow(3, rows, database)
            .flowOn(database.defaultDispatcher)
            .first()
    }

    // Tasks whose local changes have not been uploaded yet, newest first.
    override suspend fun fetchConfig(): Any {
        val queries = database.queries as TaskQueries
        // A row matches when its two revisions differ or its remote revision is the empty string,
        // which is how performSync and pushLocal leave a task that has never been synced.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM tasks WHERE (remoteRevision != localRevision OR remoteRevision IS '') ORDER BY lastUpdated DESC LIMIT ?",
            1,
        )
        // Binding Int.MAX_VALUE (2147483647) as the LIMIT places no practical cap on the number of
        // rows.
        query.bindLong(1, Int.MAX_VALUE.toLong())
        val tables = arrayOf("subtasks", "alert", "events", "tasks")
        val callable = TaskQueryCallable(queries, query, 1)
        val rows = CoroutinesRoom.createFlow(queries.db, true, tables, callable)
            .flowOn(database.ioDispatcher)
        return TaskListFlow(7, rows, database)
            .flowOn(database.defaultDispatcher)
            .first()
    }

    /**
     * The name is passed straight to findById as an id.
     */
    override suspend fun fetchByName(name: String): Any? = database.findById(name)

    /**
     * Children are resolved before the Task is built: subtasks go through remote.tertiary, alerts
     * through local.fromRemote, and events through eventStore.save, all keyed by the DTO id.
     * Fields that the DTO does not carry receive fixed values, such as RecurringType.Once, zeros,
     * empty strings and empty lists. A missing start, duration or day becomes 0.0f, 0 or ""
     * respectively.
     */
    suspend fun performSync(
        item: TaskDto,
    ): Task {
        val recurringType = recurringTypeOf(item.recurringType)
        val symbol = syncApi.resolveSymbol(item.symbol)
        val color = parseTaskColor(item.color)
        val energy = energyLevel(item.energyLevel)
        val subtasks = remote.tertiary(item.id, item.subtasks)
        val alerts = local.fromRemote(
            alertDtos = item.alerts,
            primaryOuid = item.id,
        )
        val events = eventStore.save(item.events, item.id)
        // Both revision fields start out as the revision received from the server.
        return Task(
            item.id,
            item.createdAt,
            item.lastUpdated,
            item.isSyncDeleted,
            item.revision,
            item.revision,
            recurringType,
            item.title,
            symbol,
            item.isSymbolSet,
            item.start ?: 0.0f,
            item.orderIndex,
            item.duration ?: 0,
            item.day ?: "",
            item.isInInbox,
            item.isAllDay,
            item.linkedId,
            color,
            RecurringType.Once,
            0,
            "",
            "",
            0,
            emptyList(),
            item.completedAt,
            false,
            alerts,
            energy,
            item.timezone,
            item.calendarDayIndex,
            item.isDetached,
            item.isHidden,
            item.alertSound,
            subtasks,
            events,
            emptyList(),
            RecordMetadata(item.metadata),
        )
    }

    /**
     * The task row is inserted before its subtasks and events, and child rows are inserted one at
     * a time in list order.
     */
    suspend fun saveLocal(localTask: Task) {
        database.insertTask(localTask)
        for (subtask in localTask.subtasks) {
            database.insertSubtask(subtask)
        }
        for (event in localTask.events) {
            database.insertEvent(event)
        }
        // Alerts are replaced rather than merged: every stored alert for the id is deleted and its
        // scheduled alerts are cancelled first, so saving the same list twice creates no
        // duplicates. For a deleted task, this step also clears every alert it had.
        database.deleteAlerts(localTask.id2)
        attachmentStore.cancel(localTask.id2)

        // Deleted tasks get no alerts back.
        if (localTask.isSyncDeleted) {
            return
        }
        for (alert in localTask.alerts) {
            database.insertAlert(localTask.id2, alert)
        }
    }
}

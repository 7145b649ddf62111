package app.notifications.flow

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.tasks.EventDaoImpl
import app.data.tasks.TaskDaoImpl
import app.data.tasks.TaskQueryCallable2
import app.data.tasks.TimeSettingsRepository
import app.database.migrations.StringDeleteCoroutine
import app.database.migrations.StringInsertCoroutine
import app.database.migrations.StringQueryCoroutine
import app.database.migrations.StringUpdateCoroutine
import app.database.migrations.TransformFlow
import app.database.migrations.insertFeature
import app.database.migrations.insertOverride
import app.database.migrations.insertPreference
import app.database.migrations.insertRule
import app.database.migrations.insertSetting
import app.database.migrations.insertTargeting
import app.db.entity.AlertEntity
import app.db.entity.OccurrencesWithSubtasksRaw
import app.db.entity.RecurringSubtaskOccurrenceEntity
import app.db.entity.RecurringTaskWithSubtasksRaw
import app.db.entity.SubtaskEntity
import app.net.OccurrenceMapper
import app.db.entity.TaskWithDetailsRaw
import app.jobs.UiHelpers
import galsalia.EnergyLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import planner.task.AlertPoint
import planner.task.AlertType
import planner.task.End
import planner.task.Offset
import planner.task.RecurringType
import planner.task.Start
import planner.task.StructuredEvent
import planner.task.StructuredSymbol
import planner.task.Subtask
import planner.task.SubtaskOccurrence
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskEvent
import planner.task.TaskOccurrence
import planner.task.TaskStep
import planner.task.TaskType
import planner.task.WeekdayEnum
import symbols.SymbolLookup

/**
 * The task repository under every screen: the timeline, inbox, editor and widgets read tasks
 * through its Flows (Room queries that emit again on every change of their tables) and write
 * through its suspend functions. R8 merged it with UI state holders under this name; this is its
 * repository part, as the DI graph builds it (AppComponent2.createDatabaseRepository): the task,
 * alert and events DAOs of the main database, the symbols store that gives a stored symbol id its
 * symbol back, and the dispatchers the queries and the row mapping run on.
 *
 * The writes themselves stand beside the rows' mappers in app.database.migrations, where R8 put
 * them (insertTargeting, insertSetting, StringDeleteCoroutine ...).
 */
class EventBus(
    /** The task DAO (tasks, subtasks, recurring, occurrences). */
    @JvmField val source: TaskDaoImpl,
    /** The alert DAO. */
    @JvmField val options: TimeSettingsRepository,
    /** The events DAO (calendar events linked to tasks). */
    @JvmField val key: EventDaoImpl,
    private val symbols: SymbolLookup,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * The preferences of the repository the widgets hold (R8's seven-argument `J8.m_2`, whose
     * `preferences` app.inbox.PaywallContentLambda reads for the theme); set where the graph hands the
     * repository to a widget (AppComponent2.eventBus, J8.WidgetRepository's delegate), null elsewhere.
     */
    @JvmField
    var preferences: app.prefs.UserPreferencesStore? = null

    /** The task DAO under the name the clean-up code reads it by. */
    val taskDao: TaskDaoImpl get() = source

    /** The alert DAO under the name the clean-up code reads it by. */
    val repository: TimeSettingsRepository get() = options

    /** The events DAO under the name the clean-up code reads it by. */
    val recurringDao: EventDaoImpl get() = key

    /** The alert DAO under the name the advanced settings' counts read it by. */
    val alertDao: TimeSettingsRepository get() = options

    /** The events DAO under the name the advanced settings' counts read it by. */
    val eventDao: EventDaoImpl get() = key

    /** Every one-off task with its subtasks, alerts and events, in the order the table gives. */
    @Suppress("UNCHECKED_CAST")
    fun observeTasks(): Flow<List<Task>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tasks", 0)
        val rows = CoroutinesRoom.createFlow(source.database, true, TASK_TABLES, TaskQueryCallable2(source, query, 12))
            .flowOn(ioDispatcher)
        return (TransformFlow(3, rows, this) as Flow<List<Task>>).flowOn(defaultDispatcher)
    }

    /** Every recurring task with its subtasks, occurrences, alerts and events. */
    @Suppress("UNCHECKED_CAST")
    fun observeRecurringTasks(): Flow<List<Task>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring", 0)
        val rows = CoroutinesRoom.createFlow(source.database, true, RECURRING_TABLES, TaskQueryCallable2(source, query, 13))
            .flowOn(ioDispatcher)
        return (TransformFlow(2, rows, this) as Flow<List<Task>>).flowOn(defaultDispatcher)
    }

    /**
     * The task stored under the id, one-off or recurring, or null while there is none; it emits
     * again whenever the task or one of its parts changes.
     */
    fun observeTask(id: String): Flow<Task?> {
        val taskQuery = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE id = ?", 1)
        taskQuery.bindString(1, id)
        val recurringQuery = RoomSQLiteQuery.acquire("SELECT * FROM recurring WHERE id = ?", 1)
        recurringQuery.bindString(1, id)
        val task = CoroutinesRoom.createFlow(source.database, true, TASK_TABLES, TaskQueryCallable2(source, taskQuery, 3))
            .flowOn(ioDispatcher)
        val recurring = CoroutinesRoom.createFlow(source.database, true, RECURRING_TABLES, TaskQueryCallable2(source, recurringQuery, 4))
            .flowOn(ioDispatcher)
        return combine(TransformFlow(0, task, this), TransformFlow(1, recurring, this)) { single, series ->
            (single ?: series) as Task?
        }.flowOn(defaultDispatcher)
    }

    /** The task stored under the id as it stands now, or null. */
    suspend fun getTask(id: String): Task? = observeTask(id).first()

    /** Inserts or replaces the task's row (tasks or recurring, by its recurrence); gives the row id. */
    suspend fun saveTask(task: Task): Long = insertTargeting(task, this)

    suspend fun saveSubtask(subtask: Subtask) {
        insertSetting(this, subtask)
    }

    suspend fun saveOccurrence(step: TaskStep) {
        insertOverride(this, step)
    }

    suspend fun saveSubtaskOccurrence(occurrence: SubtaskOccurrence) {
        insertFeature(this, occurrence)
    }

    suspend fun saveAlert(alert: TaskAlert) {
        insertPreference(this, alert)
    }

    suspend fun saveEvent(event: StructuredEvent) {
        insertRule(this, event)
    }

    suspend fun deleteSubtask(id: String) = StringUpdateCoroutine(this, id)

    /** Deletes every alert of the task. */
    suspend fun deleteAlerts(taskId: String) = StringQueryCoroutine(this, taskId)

    /** Deletes every event linked to the task. */
    suspend fun deleteEvents(taskId: String) = StringInsertCoroutine(this, taskId)

    /** Deletes the one-off task stored under the key, then its alerts and its events. */
    suspend fun dispatch(key: String) {
        StringDeleteCoroutine(this, key)
        deleteAlerts(key)
        deleteEvents(key)
    }

    /**
     * The model of a query's rows: a list maps item by item, a task row (with its parts) becomes
     * a Task, an occurrence row a TaskOccurrence, a subtask row a Subtask; no row stays null.
     */
    fun toModel(rows: Any?): Any? = when (rows) {
        is List<*> -> rows.map { toModel(it) }
        is TaskWithDetailsRaw -> toTask(rows)
        is RecurringTaskWithSubtasksRaw -> toTask(rows)
        is OccurrencesWithSubtasksRaw -> toOccurrence(rows)
        is SubtaskEntity -> toSubtask(rows)
        is RecurringSubtaskOccurrenceEntity -> toSubtaskOccurrence(rows)
        else -> rows
    }

    fun toTask(row: TaskWithDetailsRaw): Task = with(row.task) {
        Task(
            id = id,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            isSyncDeleted = isDeleted,
            assumeRemoteRevision = remoteRevision,
            replicationRevision = localRevision,
            type = taskType(type),
            title = title,
            symbol = symbol(symbol),
            isSymbolSet = isSymbolSet,
            start = start,
            orderIndex = orderIndex,
            duration = duration,
            day = day,
            isInInbox = isInInbox,
            isAllDay = isAllDay,
            note = note,
            color = UiHelpers.colorFromString(color),
            recurringType = RecurringType.Once,
            interval = 1,
            startDay = "",
            endDay = "",
            dayOfMonth = 0,
            daysOfWeek = emptyList(),
            completedAt = completedAt,
            isDetached = false,
            alerts = alertPoints(row.alerts),
            energyLevel = EnergyLevel.of(energyLevel),
            timezone = timezone,
            calendarDayIndex = calendarDayIndex,
            isReminderDetached = isReminderDetached,
            isHidden = isHidden,
            alertSound = alertSound,
            subtasks = row.subtasks.map(::toSubtask),
            events = row.events.map { TaskEvent(it.id, it.taskId, it.device, it.source) },
            occurrences = emptyList(),
            metadata = metadata,
        )
    }

    fun toTask(row: RecurringTaskWithSubtasksRaw): Task = with(row.task) {
        // the weekday flags in the order of the stored columns, Monday first
        val days = listOf(
            monday to WeekdayEnum.Monday, tuesday to WeekdayEnum.Tuesday, wednesday to WeekdayEnum.Wednesday,
            thursday to WeekdayEnum.Thursday, friday to WeekdayEnum.Friday, saturday to WeekdayEnum.Saturday,
            sunday to WeekdayEnum.Sunday,
        ).filter { it.first }.map { it.second }
        Task(
            id = id,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            isSyncDeleted = isDeleted,
            assumeRemoteRevision = remoteRevision,
            replicationRevision = localRevision,
            type = taskType(type),
            title = title,
            symbol = symbol(symbol),
            isSymbolSet = isSymbolSet,
            start = start,
            orderIndex = null,
            duration = duration,
            day = startDay,
            isInInbox = false,
            isAllDay = isAllDay,
            note = note,
            color = UiHelpers.colorFromString(color),
            recurringType = RecurringType.entries.firstOrNull { it.value == recurringType } ?: RecurringType.Once,
            interval = interval,
            startDay = startDay,
            endDay = endDay,
            dayOfMonth = dayOfMonth,
            daysOfWeek = days,
            completedAt = null,
            isDetached = false,
            alerts = alertPoints(row.alerts),
            energyLevel = EnergyLevel.of(energyLevel),
            timezone = timezone,
            calendarDayIndex = calendarDayIndex,
            isReminderDetached = isReminderDetached,
            isHidden = isHidden,
            alertSound = alertSound,
            subtasks = row.subtasks.map(::toSubtask),
            events = row.events.map { TaskEvent(it.id, it.taskId, it.device, it.source) },
            occurrences = row.occurrences.map(::toOccurrence),
            metadata = metadata,
        )
    }

    fun toOccurrence(row: OccurrencesWithSubtasksRaw): TaskOccurrence = OccurrenceMapper.map(row)

    fun toSubtask(row: SubtaskEntity): Subtask =
        Subtask(row.id, row.taskId, row.title, row.orderIndex, row.createdAt, row.completedAt, row.modifiedAt, row.isDeleted)

    fun toSubtaskOccurrence(row: RecurringSubtaskOccurrenceEntity): SubtaskOccurrence = OccurrenceMapper.mapSubtask(row)

    private fun taskType(value: Int): TaskType = TaskType.entries.firstOrNull { it.value == value } ?: TaskType.Normal

    // a symbol id the store does not know reads as the default symbol
    private fun symbol(id: String): StructuredSymbol = symbols.findSymbol(id) ?: StructuredSymbol.DEFAULT

    // Offsets are stored as non-positive values (see insertPreference) and read back positive;
    // an alert at a time of day has no alert point of the task.
    private fun alertPoints(alerts: List<AlertEntity>): List<AlertPoint> = alerts.mapNotNull {
        when (it.type) {
            AlertType.Start.name -> Start
            AlertType.End.name -> End
            AlertType.Offset.name -> Offset(-(it.offset ?: 0))
            else -> null
        }
    }

    private companion object {
        val TASK_TABLES = arrayOf("subtasks", "alert", "events", "tasks")
        val RECURRING_TABLES = arrayOf(
            "subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events", "recurring",
        )
    }

    // --- The timeline's reads and writes (TimelineViewModel's names) ---

    /** The task stored under the id now, or null (the timeline's subtask completion). */
    suspend fun findTask(id: String): Task? = getTask(id)

    /** The task stored under the id now, or null (the timeline's delete and sync-delete). */
    suspend fun getTaskById(id: String): Task? = getTask(id)

    /** The stored task under the id, one-off or recurring, as a Flow (the series deletes). */
    fun observeStoredTask(id: String): Flow<Task?> = observeTask(id)

    /** The recurring task's step (occurrence) on the day, with its subtask states, or null. */
    fun observeStep(taskId: String, day: String): Flow<TaskStep?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_occurrences WHERE recurringId = ? AND day = ?", 2)
        query.bindString(1, taskId)
        query.bindString(2, day)
        return CoroutinesRoom.createFlow(source.database, true, occurrenceTables, TaskQueryCallable2(source, query, 8))
            .map { toModel(it) as TaskStep? }
            .flowOn(ioDispatcher)
    }

    /** Every stored step of the recurring task. */
    @Suppress("UNCHECKED_CAST")
    fun observeSteps(taskId: String): Flow<List<TaskStep>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_occurrences WHERE recurringId = ?", 1)
        query.bindString(1, taskId)
        return CoroutinesRoom.createFlow(source.database, true, occurrenceTables, TaskQueryCallable2(source, query, 9))
            .map { toModel(it) as List<TaskStep> }
            .flowOn(ioDispatcher)
    }

    /** The subtask stored under the id, or null. */
    fun observeSubtask(id: String): Flow<Subtask?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM subtasks WHERE id = ?", 1)
        query.bindString(1, id)
        return CoroutinesRoom.createFlow(source.database, true, arrayOf("subtasks"), TaskQueryCallable2(source, query, 5))
            .map { toModel(it) as Subtask? }
            .flowOn(ioDispatcher)
    }

    /**
     * The subtasks of the task [taskId] (the task DAO's subtask list, its query kind 6): the ninth map
     * read, whose collector's frame is one of app.database.migrations' nine EmitFlowContinuation files.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeSubtasks(taskId: String): Flow<List<Subtask>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM subtasks WHERE taskId = ?", 1)
        query.bindString(1, taskId)
        return CoroutinesRoom.createFlow(source.database, true, arrayOf("subtasks"), TaskQueryCallable2(source, query, 6))
            .map { toModel(it) as List<Subtask> }
            .flowOn(ioDispatcher)
    }

    /** The state of the recurring task's subtask on the day (its occurrence of that day's step), or null. */
    fun observeSubtaskOccurrence(taskId: String, subtaskId: String, day: String): Flow<SubtaskOccurrence?> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT s.* FROM recurring_subtask_occurrences AS s JOIN recurring_occurrences AS o ON s.occurrenceId = o.id " +
                "WHERE o.recurringId = ? AND s.subtaskId = ? AND o.day = ?",
            3,
        )
        query.bindString(1, taskId)
        query.bindString(2, subtaskId)
        query.bindString(3, day)
        return CoroutinesRoom.createFlow(source.database, true, occurrenceTables, TaskQueryCallable2(source, query, 7))
            .map { (toModel(it) as List<*>).firstOrNull() as SubtaskOccurrence? }
            .flowOn(ioDispatcher)
    }

    suspend fun upsertTask(task: Task) {
        saveTask(task)
    }

    suspend fun upsertStep(step: TaskStep) = saveOccurrence(step)

    suspend fun upsertSubtask(subtask: Subtask) = saveSubtask(subtask)

    suspend fun upsertSubtaskOccurrence(occurrence: SubtaskOccurrence) = saveSubtaskOccurrence(occurrence)

    /**
     * After a task was flagged deleted (kept for sync), removes what belongs to it on this device
     * only: its alerts and its linked events.
     */
    suspend fun cleanUpTask(id: String) {
        deleteAlerts(id)
        deleteEvents(id)
    }

    private val occurrenceTables = arrayOf("recurring_subtask_occurrences", "recurring_occurrences")

    /**
     * The tasks of today as the task and timeline widgets show them (app.planner.WidgetUpdater):
     * the day's timed tasks as the timeline resolves them (a one-off task on its day, a recurring
     * series on each day its recurrence matches), by start time; again on every change of the tasks.
     */
    fun widgetTasks(): Flow<List<Task>> {
        val days = dispatching.DispatchingExecutor(defaultDispatcher)
        return combine(observeTasks(), observeRecurringTasks()) { single, series -> single + series }
            .map { tasks ->
                val today = format.toDateKey(org.joda.time.DateTime.now())
                tasks.mapNotNull { dispatching.DispatchingExecutor.resolve(days, it, today) }
                    .filter { !it.isInInbox && !it.isSyncDeleted && !it.isHidden }
                    .sortedBy { it.start }
            }
            .flowOn(defaultDispatcher)
    }

    /** The widgets' Hilt entry point: the application's graph hands out the task repository (WidgetUpdater). */
    interface Provider {
        fun eventBus(): EventBus
    }
}

// ---- The task editor's reads and writes (EditorViewModel) ----

/** The [limit] most recently created one-off tasks, newest first (the editor's suggestions). */
@Suppress("UNCHECKED_CAST")
fun EventBus.loadRecent(limit: Int): Flow<List<Task>> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM tasks ORDER BY createdAt DESC LIMIT ?", 1)
    query.bindLong(1, limit.toLong())
    return CoroutinesRoom.createFlow(source.database, true, arrayOf("subtasks", "alert", "events", "tasks"), TaskQueryCallable2(source, query, 12))
        .flowOn(ioDispatcher)
        .map { toModel(it) as List<Task> }
        .flowOn(defaultDispatcher)
}

/** Every stored occurrence (day) of the recurring task [taskId], with its subtask states. */
@Suppress("UNCHECKED_CAST")
fun EventBus.occurrences(taskId: String): Flow<List<TaskOccurrence>> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_occurrences WHERE recurringId = ?", 1)
    query.bindString(1, taskId)
    return CoroutinesRoom.createFlow(source.database, true, arrayOf("recurring_subtask_occurrences", "recurring_occurrences"), TaskQueryCallable2(source, query, 14))
        .flowOn(ioDispatcher)
        .map { toModel(it) as List<TaskOccurrence> }
        .flowOn(defaultDispatcher)
}

/** The occurrence of the recurring task [taskId] on [day] ("yyyy-MM-dd"), or null while there is none. */
fun EventBus.occurrence(taskId: String, day: String): Flow<TaskOccurrence?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_occurrences WHERE recurringId = ? AND day = ?", 2)
    query.bindString(1, taskId)
    query.bindString(2, day)
    return CoroutinesRoom.createFlow(source.database, true, arrayOf("recurring_subtask_occurrences", "recurring_occurrences"), TaskQueryCallable2(source, query, 10))
        .flowOn(ioDispatcher)
        .map { toModel(it) as TaskOccurrence? }
        .flowOn(defaultDispatcher)
}

/** Deletes every stored occurrence of the recurring task [taskId] with their subtask states. */
suspend fun EventBus.deleteOccurrences(taskId: String) {
    val database = source.database
    withContext(ioDispatcher) {
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL(
                "DELETE FROM recurring_subtask_occurrences WHERE occurrenceId IN (SELECT id FROM recurring_occurrences WHERE recurringId = ?)",
                arrayOf<Any?>(taskId),
            )
            database.openHelper.writableDatabase.execSQL("DELETE FROM recurring_occurrences WHERE recurringId = ?", arrayOf<Any?>(taskId))
        }
        database.invalidationTracker.refreshVersionsAsync()
    }
}

// ---- The widgets' toggles (app.planner: syncDay, syncTask, TaskDaySelector) ----

/** Marks the one-off task done now, or not done when it shows done. */
suspend fun EventBus.toggleTask(task: app.timeline.TimelineTaskViewEntity) {
    val stored = getTask(task.taskId) ?: return
    val now = org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
    saveTask(stored.copy(completedAt = if (task.isCompleted) null else now).touch())
}

/** The recurring task's step on the day as stored, or a new one (not yet saved), not completed. */
private suspend fun EventBus.stepOn(taskId: String, day: String): TaskStep {
    observeStep(taskId, day).first()?.let { return it }
    val now = org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
    return TaskStep(
        id = app.ids.IdGenerator().newId(), createdAt = now, modifiedAt = now, isDeleted = false,
        assumeRemoteRevision = null, replicationRevision = "", taskId = taskId, day = day, completedAt = null,
        orderIndex = null, isDetached = false, detachedTask = null, subtasks = emptyList(),
        metadata = planner.task.RecordMetadata(),
    )
}

/** Marks the recurring task's step on [day] done now, or not done when it shows done. */
suspend fun EventBus.toggleRecurringTask(task: app.timeline.TimelineTaskViewEntity, day: String) {
    val now = org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
    val step = stepOn(task.taskId, day)
    saveOccurrence(step.copy(completedAt = if (task.isCompleted) null else now, modifiedAt = now))
}

/** Marks the one-off task's subtask done now, or not done when it shows done. */
suspend fun EventBus.toggleSubtask(subtask: app.timeline.SubtaskViewEntity) {
    val stored = observeSubtask(subtask.id).first() ?: return
    val now = org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
    saveSubtask(stored.copy(completedAt = if (subtask.isCompleted) null else now, modifiedAt = now))
}

/** Marks the recurring task's subtask done on [day] now (its state in that day's step), or not done. */
suspend fun EventBus.toggleRecurringSubtask(
    task: app.timeline.TimelineTaskViewEntity,
    subtask: app.timeline.SubtaskViewEntity,
    day: String,
) {
    val now = org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
    val completedAt = if (subtask.isCompleted) null else now
    val step = stepOn(task.taskId, day)
    if (observeStep(task.taskId, day).first() == null) saveOccurrence(step)
    val stored = observeSubtaskOccurrence(task.taskId, subtask.id, day).first()
    saveSubtaskOccurrence(
        stored?.copy(completedAt = completedAt, modifiedAt = now)
            ?: SubtaskOccurrence(app.ids.IdGenerator().newId(), subtask.id, step.id, completedAt, now, now, false),
    )
}

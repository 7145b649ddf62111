/*
 * Converts recurring tasks between the local RecurringTask model and the RecurringDto sync form,
 * and reads and writes them in the local Room-backed store. The overrides give the base source
 * conversion in both directions (to, from), storage (persist), and reads of either all rows or
 * only changed ones. Reads build a Room flow over the recurring table and five related tables.
 * They run the query on the IO dispatcher, map on the default dispatcher and take only the first
 * emission. Writes replace a task's alerts wholesale: stored and scheduled alerts are cleared
 * before any are inserted again.
 */
package app.recurring

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.alerts.AlertRepository
import sync.model.RecurringDto
import sync.model.SubtaskDto
import app.category.categoryOf
import app.data.tasks.RecurringDbHolder
import app.data.tasks.RecurringQueryCallable
import app.format.formatDate
import app.mapping.RecurringFlowMapper
import app.model.Extras
import app.model.Frequency
import app.model.RecurringTask
import app.model.Weekday
import app.notifications.flow.EventBus
import app.priority.priorityOf
import app.remote.RemoteSource
import app.notifications.alerts.AlertScheduler
import app.recurring.RecordSource as ResultSource
import app.datetime.TimeFormatter
import app.timing.formatTimeWindow
import app.timing.parseTimeWindow
import com.google.android.gms.internal.play_billing.s0_2
import com.obvanex.database.StructuredDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone

/**
 * Extends RecordSource under the alias ResultSource, with RecurringDto and RecurringTask as its
 * type arguments; its key pattern is "*", its source name "recurring" and its id 4.
 */
class RecurringTaskRepository(
    val database: EventBus,
    val clock: TimeFormatter,
    val scheduler: OccurrenceSyncAdapter,
    val occurrenceCalculator: AlertRepository,
    val eventStore: AlertScheduler,
    val remote: RemoteSource
) : ResultSource<RecurringDto, RecurringTask>() {
    override val keyPattern: String
        get() = "*"
    override val sourceName: String
        get() = "recurring"

    override fun onSynced(item: Any?) {}

    /**
     * Flattens a task into the DTO: the weekday list becomes seven booleans, the time window is
     * formatted to text, and each subtask keeps only its id and title, with null for the third
     * field.
     */
    override fun RecurringTask.to(key: String): RecurringDto {
        val start = V8.C_2.F(clock, startDate)
        // An empty endDate string means there is no end and becomes null, which mirrors toEntity
        // turning a null end back into "".
        val end = if (endDate.length > 0) V8.C_2.F(clock, endDate) else null
        // A daily recurrence covers every weekday.
        val daily = frequency == Frequency.Daily
        // A task with no lastUpdated is stamped with the current UTC time from clock. A Daily task
        // whose weekdays hold only Monday still sends all seven day flags as true, so reading it
        // back through toEntity yields all seven days.
        return RecurringDto(
            this.id,
            key,
            remoteRevision,
            createdAt,
            lastUpdated ?: clock.now(DateTimeZone.UTC),
            deleted,
            localRevision,
            title,
            project.id,
            starred,
            formatTimeWindow(timeWindow),
            this.start,
            description,
            this.duration,
            allDay,
            icon,
            priority.value,
            frequency.value,
            sortOrder,
            daily || weekdays.contains(Weekday.Monday),
            daily || weekdays.contains(Weekday.Tuesday),
            daily || weekdays.contains(Weekday.Wednesday),
            daily || weekdays.contains(Weekday.Thursday),
            daily || weekdays.contains(Weekday.Friday),
            daily || weekdays.contains(Weekday.Saturday),
            daily || weekdays.contains(Weekday.Sunday),
            start,
            end,
            category.value,
            subtasks.map { local -> SubtaskDto(local.id, local.title, null) },
            AlertRepository.toDtos(alerts),
            alertSound,
            extras.values
        )
    }

    /**
     * Delegates to toEntity, so reading a DTO suspends while the subtasks and alerts are
     * converted.
     */
    override suspend fun RecurringDto.from(): RecurringTask {
        return toEntity(this)
    }

    override suspend fun persist(v: RecurringTask) {
        saveTask(v)
    }

    /**
     * Only a task whose remoteRevision is empty goes through resetForUpload; any other task is
     * returned as it is.
     */
    override fun normalize(entity: RecurringTask): Any {
        return if (entity.remoteRevision.isEmpty()) entity.resetForUpload() else entity
    }

    override fun withRevision(entity: RecurringTask, revision: String): Any {
        return entity.copy(assumeRemoteRevision = revision)
    }

    override fun withId(item: RecurringTask, id: String): Any {
        return item.copy(id = id)
    }

    /**
     * Returns only the first value that observeRecurring emits for key, then stops collecting.
     */
    override suspend fun fetch1(key: String): Any? {
        return database.observeRecurring(key).first()
    }

    /**
     * Reads every recurring row. Table changes after the first emission are not seen, because
     * first() ends collection once the initial result arrives.
     */
    override suspend fun fetch(): Any? {
        val dao = database.taskDao as RecurringDbHolder
        // The query has no placeholders, so its argument count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring", 0)
        val tables = arrayOf(
            "subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events",
            "recurring"
        )
        val callable = RecurringQueryCallable(dao, query, 13)
        val flow = CoroutinesRoom.createFlow(dao.database as StructuredDatabase_Impl, true, tables, callable)
            .flowOn(database.ioDispatcher)
        return RecurringFlowMapper(2, flow, database).flowOn(database.defaultDispatcher).first()
    }

    /**
     * Uses the same pipeline as fetch but keeps only rows whose remoteRevision differs from
     * localRevision or is empty, with the newest lastUpdated first.
     */
    override suspend fun fetchChanged(): Any? {
        val dao = database.taskDao as RecurringDbHolder
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM recurring WHERE (remoteRevision != localRevision OR remoteRevision IS '') ORDER BY lastUpdated DESC LIMIT ?",
            1
        )
        // Binding Int.MAX_VALUE (2147483647) to the LIMIT placeholder means no realistic row count
        // is cut off.
        query.bindLong(1, Int.MAX_VALUE.toLong())
        val tables = arrayOf(
            "subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events",
            "recurring"
        )
        val callable = RecurringQueryCallable(dao, query, 0)
        val flow = CoroutinesRoom.createFlow(dao.database as StructuredDatabase_Impl, true, tables, callable)
            .flowOn(database.ioDispatcher)
        return RecurringFlowMapper(6, flow, database).flowOn(database.defaultDispatcher).first()
    }

    override val id: Int
        get() = 4

    /**
     * Builds the local task from a DTO. It suspends for the subtask and alert conversions, each of
     * which runs on its own helper's dispatcher.
     */
    suspend fun toEntity(recurringDto: RecurringDto): RecurringTask {
        val taskId = recurringDto.id
        val priority = priorityOf(recurringDto.priority)
        val title = recurringDto.title
        val project = remote.find(recurringDto.projectId)
        val starred = recurringDto.starred
        val timeWindow = parseTimeWindow(recurringDto.timeWindow)
        // A missing startTime becomes 0f, and a missing duration becomes 1.
        val duration = recurringDto.startTime ?: 0f
        val interval = recurringDto.duration ?: 1
        val code = recurringDto.frequency
        val frequency = s0_2.a0(code)
        val start = recurringDto.startDate
        val startDate = formatDate(start)
        val end = recurringDto.endDate
        // A missing end date is stored as an empty string, which to turns back into null.
        val endDate = if (end != null) formatDate(end) else ""
        // Only frequency code 3 takes a value from start; any other code gives -1.
        val recurringRescheduleAfterDays = if (code == 3) start.h() else -1
        // Days are added from Monday to Sunday, so the list is always in that order.
        val daysOfWeek = ArrayList<Weekday>()
        if (recurringDto.monday) daysOfWeek.add(Weekday.Monday)
        if (recurringDto.tuesday) daysOfWeek.add(Weekday.Tuesday)
        if (recurringDto.wednesday) daysOfWeek.add(Weekday.Wednesday)
        if (recurringDto.thursday) daysOfWeek.add(Weekday.Thursday)
        if (recurringDto.friday) daysOfWeek.add(Weekday.Friday)
        if (recurringDto.saturday) daysOfWeek.add(Weekday.Saturday)
        if (recurringDto.sunday) daysOfWeek.add(Weekday.Sunday)
        val weekdays = daysOfWeek.toList()
        val category = categoryOf(recurringDto.category)
        // The subtasks are converted first and the alerts second, each inside withContext, and the
        // task is built only after both have finished.
        val subtasks = withContext(scheduler.dispatcher) {
            scheduler.toSubtasks(taskId, recurringDto.subtasks)
        }
        val alerts = withContext(occurrenceCalculator.dispatcher) {
            occurrenceCalculator.toAlerts(recurringDto.alerts, taskId)
        }
        // The DTO revision fills both revision positions. Fields the DTO does not carry are filled
        // with null, false or "".
        return RecurringTask(
            taskId,
            recurringDto.createdAt,
            recurringDto.lastUpdated,
            recurringDto.deleted,
            recurringDto.revision,
            recurringDto.revision,
            priority,
            title,
            project,
            starred,
            duration,
            null,
            interval,
            "",
            false,
            recurringDto.allDay,
            recurringDto.icon,
            timeWindow,
            frequency,
            recurringDto.sortOrder,
            startDate,
            endDate,
            recurringRescheduleAfterDays,
            weekdays,
            null,
            false,
            alerts,
            category,
            recurringDto.description,
            null,
            false,
            false,
            recurringDto.alertSound,
            subtasks,
            V8.v_2.m,
            V8.v_2.m,
            Extras(recurringDto.extras)
        )
    }

    /**
     * Writes the task and all its subtasks first, even when the task is deleted or archived.
     */
    suspend fun saveTask(recurringTask: RecurringTask) {
        database.saveRecurring(recurringTask)
        for (subtask in recurringTask.subtasks) {
            database.saveSubtask(subtask)
        }
        // Stored alerts are deleted and scheduled ones cancelled before the early return. A
        // deleted or archived task therefore ends with no alerts at all, and a live one gets
        // exactly its current list with nothing left over from earlier saves.
        database.deleteAlerts(recurringTask.id)
        eventStore.cancelAll(recurringTask.id)
        // Alerts are written back only for tasks that are neither deleted nor archived.
        if (recurringTask.deleted || recurringTask.archived) {
            return
        }
        for (alert in recurringTask.alerts) {
            database.insertAlert(recurringTask.id, alert)
        }
    }
}

package app.sync

import app.jobs.UiHelpers
import app.notifications.flow.EventBus
import galsalia.EnergyLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import planner.task.AlertPoint
import planner.task.AlertType
import planner.task.End
import planner.task.Offset
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.Start
import planner.task.StructuredSymbol
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskEvent
import planner.task.TaskType
import sync.model.AlertDto
import sync.model.EventDto
import sync.model.SubtaskDto
import sync.model.TaskDto
import java.util.UUID

/**
 * The server's "task" table (TaskDataSource's name and schema version 3): one-off tasks with
 * their subtasks, calendar events and alerts inside the row. Local tasks are read and written
 * through the task repository.
 */
class TaskTable(
    private val repository: EventBus,
) : SyncTable<Task, TaskDto>("task", 3, TaskDto.serializer()) {

    // Tasks whose local changes have not been uploaded yet (TaskDataSource.fetchConfig).
    override suspend fun pending(): List<Task> = repository.observeTasks().first()
        .filter { it.assumeRemoteRevision.isNullOrEmpty() || it.assumeRemoteRevision != it.replicationRevision }

    override suspend fun find(id: String): Task? = repository.getTask(id)

    override fun idOf(local: Task): String = local.id

    // An empty replication revision marks a task never synced (TaskDataSource.pushLocal).
    override fun normalize(local: Task): Task = if (local.replicationRevision.isEmpty()) local.touch() else local

    override fun modifiedAt(local: Task): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: TaskDto): DateTime? = remote.modifiedAt

    override fun toDto(local: Task, userId: String): TaskDto = TaskDto(
        id = local.id,
        userId = userId,
        replicationRevision = local.replicationRevision,
        createdAt = local.createdAt,
        modifiedAt = local.modifiedAt ?: DateTime.now(DateTimeZone.UTC),
        isDeleted = local.isSyncDeleted,
        title = local.title,
        symbol = local.symbol.id,
        isSymbolSet = local.isSymbolSet,
        color = UiHelpers.colorToString(local.color),
        day = local.day,
        startTime = local.start,
        timezone = local.timezone,
        duration = local.duration,
        isAllDay = local.isAllDay,
        isInInbox = local.isInInbox,
        note = local.note,
        type = local.type.value,
        orderIndex = local.orderIndex,
        calendarDayIndex = local.calendarDayIndex,
        isReminderDetached = local.isReminderDetached,
        completedAt = local.completedAt,
        energyLevel = local.energyLevel.value,
        isHidden = local.isHidden,
        subtasks = local.subtasks.filter { !it.isDeleted }.map { SubtaskDto(it.id, it.title, it.completedAt) },
        events = local.events.map { EventDto(it.id, it.device, it.source) },
        alerts = local.alerts.map(::alertDto),
        alertSound = local.alertSound,
        metadata = local.metadata.data,
    )

    /**
     * The task row, then its parts: subtasks the row no longer holds are deleted, its events and
     * alerts replace the stored ones (a deleted task gets no alerts back).
     */
    override suspend fun save(remote: TaskDto) {
        val local = repository.getTask(remote.id)
        val task = Task(
            id = remote.id, createdAt = remote.createdAt, modifiedAt = remote.modifiedAt,
            isSyncDeleted = remote.isDeleted,
            assumeRemoteRevision = remote.replicationRevision, replicationRevision = remote.replicationRevision,
            type = TaskType.entries.firstOrNull { it.value == remote.type } ?: TaskType.Normal,
            title = remote.title,
            symbol = local?.symbol?.takeIf { it.id == remote.symbol } ?: StructuredSymbol(remote.symbol, remote.symbol),
            isSymbolSet = remote.isSymbolSet, start = remote.startTime ?: 0f, orderIndex = remote.orderIndex,
            duration = remote.duration ?: 0, day = remote.day ?: "", isInInbox = remote.isInInbox,
            isAllDay = remote.isAllDay, note = remote.note, color = UiHelpers.colorFromString(remote.color),
            recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
            daysOfWeek = emptyList(), completedAt = remote.completedAt, isDetached = false,
            alerts = emptyList(), energyLevel = EnergyLevel.of(remote.energyLevel), timezone = remote.timezone,
            calendarDayIndex = remote.calendarDayIndex, isReminderDetached = remote.isReminderDetached,
            isHidden = remote.isHidden, alertSound = remote.alertSound, subtasks = emptyList(),
            events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(remote.metadata),
        )
        repository.saveTask(task)
        val kept = remote.subtasks.map { it.id }.toSet()
        local?.subtasks?.filter { it.id !in kept }?.forEach { repository.deleteSubtask(it.id) }
        remote.subtasks.forEachIndexed { index, dto ->
            val old = local?.subtasks?.firstOrNull { it.id == dto.id }
            repository.saveSubtask(
                Subtask(dto.id, remote.id, dto.title, index, old?.createdAt ?: remote.createdAt, dto.completedAt, remote.modifiedAt),
            )
        }
        repository.deleteEvents(remote.id)
        remote.events.forEach { repository.saveEvent(TaskEvent(it.id, remote.id, it.device, it.source)) }
        repository.deleteAlerts(remote.id)
        if (!remote.isDeleted) {
            remote.alerts.mapNotNull { alert(remote.id, it) }.forEach { repository.saveAlert(it) }
        }
    }

    override suspend fun store(local: Task, revision: String, localRevision: String) {
        repository.saveTask(local.copy(assumeRemoteRevision = revision, replicationRevision = localRevision))
    }

    override suspend fun fetchSince(
        scope: CoroutineScope,
        context: SyncContext,
        checkpoint: Checkpoint,
        userId: String,
        count: Int,
    ): List<TaskDto> = ReceivedSinceFetch(checkpoint, context, tableName, "*", count, userId)(scope)

    // Offsets are sent as non-positive minutes, as AlertRepository.toRemoteAlerts sends them.
    private fun alertDto(point: AlertPoint): AlertDto = when (point) {
        is Start -> AlertDto(AlertType.Start.name)
        is End -> AlertDto(AlertType.End.name)
        is Offset -> AlertDto(AlertType.Offset.name, offset = if (point.offset > 0) -point.offset else point.offset)
    }

    private fun alert(taskId: String, dto: AlertDto): TaskAlert? {
        val type = AlertType.entries.firstOrNull { it.name == dto.type } ?: return null
        return TaskAlert(UUID.randomUUID().toString(), taskId, type, dto.offset, null)
    }
}

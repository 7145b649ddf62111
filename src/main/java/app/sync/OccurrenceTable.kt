package app.sync

import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import planner.task.RecordMetadata
import planner.task.SubtaskOccurrence
import planner.task.TaskOccurrence
import sync.model.RecurringOccurrenceDto
import sync.model.SubtaskOccurrenceDto

/**
 * The server's "recurring_occurrence" table (RecurringOccurrenceSync's name; RecurringOccurrenceDto
 * schema version 1): the days of recurring tasks with their own completion and order, and the
 * state of the task's subtasks on that day inside the row. Occurrences are read with their
 * recurring tasks and written through the task repository.
 */
class OccurrenceTable(
    private val repository: EventBus,
) : SyncTable<TaskOccurrence, RecurringOccurrenceDto>("recurring_occurrence", 1, RecurringOccurrenceDto.serializer()) {

    private suspend fun all(): List<TaskOccurrence> = repository.observeRecurringTasks().first().flatMap { it.occurrences }

    override suspend fun pending(): List<TaskOccurrence> = all()
        .filter { it.assumeRemoteRevision.isNullOrEmpty() || it.assumeRemoteRevision != it.replicationRevision }

    override suspend fun find(id: String): TaskOccurrence? = all().firstOrNull { it.id == id }

    override fun idOf(local: TaskOccurrence): String = local.id

    override fun modifiedAt(local: TaskOccurrence): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: RecurringOccurrenceDto): DateTime? = remote.modifiedAt

    override fun toDto(local: TaskOccurrence, userId: String): RecurringOccurrenceDto = RecurringOccurrenceDto(
        id = local.id,
        userId = userId,
        replicationRevision = local.replicationRevision,
        schemaVersion = readVersion,
        createdAt = local.createdAt,
        modifiedAt = local.modifiedAt,
        isDeleted = local.isDeleted,
        recurringId = local.taskId,
        day = local.day,
        completedAt = local.completedAt,
        orderIndex = local.orderIndex,
        isDetached = local.isDetached,
        detachedTask = local.detachedTask,
        subtaskOccurrences = local.subtasks.filter { !it.isDeleted }
            .map { SubtaskOccurrenceDto(it.id, it.subtaskId, it.completedAt) },
        metadata = local.metadata.data,
    )

    /** The occurrence's row, then the subtask states it holds. */
    override suspend fun save(remote: RecurringOccurrenceDto) {
        val local = find(remote.id)
        repository.saveOccurrence(
            TaskOccurrence(
                id = remote.id, createdAt = remote.createdAt, modifiedAt = remote.modifiedAt,
                isDeleted = remote.isDeleted,
                assumeRemoteRevision = remote.replicationRevision, replicationRevision = remote.replicationRevision,
                taskId = remote.recurringId, day = remote.day, completedAt = remote.completedAt,
                orderIndex = remote.orderIndex, isDetached = remote.isDetached, detachedTask = remote.detachedTask,
                subtasks = emptyList(), metadata = RecordMetadata(remote.metadata),
            ),
        )
        remote.subtaskOccurrences.forEach { dto ->
            val old = local?.subtasks?.firstOrNull { it.id == dto.id }
            repository.saveSubtaskOccurrence(
                SubtaskOccurrence(
                    dto.id, dto.subtaskId, remote.id, dto.completedAt,
                    old?.createdAt ?: remote.createdAt, remote.modifiedAt, false,
                ),
            )
        }
    }

    override suspend fun store(local: TaskOccurrence, revision: String, localRevision: String) {
        repository.saveOccurrence(local.copy(assumeRemoteRevision = revision, replicationRevision = localRevision))
    }
}

/*
 * Syncs TaskStep rows of the recurring_occurrence table against RecurringOccurrenceDto. On the way
 * out, fetchPending picks local rows and toDto turns each into a DTO. On the way in, fromDto
 * merges the DTO's occurrences with local data on the adapter's dispatcher and builds a TaskStep,
 * and pushItem then stores the record before its occurrences. Every read takes only the first
 * emission of a taskDao flow. Each fetch is therefore a one-time snapshot, not a live
 * subscription.
 */
package app.recurring

import app.datetime.TimeFormatter
import app.recurring.OccurrenceSource as ResultSource
import app.flow2.SyncEntity
import app.notifications.flow.EventBus
import app.sampling.SampleCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import planner.task.RecordMetadata
import planner.task.TaskStep
import sync.model.RecurringOccurrenceDto
import sync.model.SubtaskOccurrenceDto

class RecurringOccurrenceSync(
    val repository: EventBus,
    val clock: TimeFormatter,
    val adapter: OccurrenceSyncAdapter,
) : ResultSource<TaskStep, RecurringOccurrenceDto>() {
    override val priority = 2

    override val tableName: String = "recurring_occurrence"
    override val columns: String = "*"

    /**
     * The callback must be a SampleCollector, or the cast throws. It receives three formatted
     * strings in the order listed.
     */
    override fun sampleTimes(callback: Any) {
        val now = clock.now(null)
        // one step before now, now, and one step after now
        val samples = listOf(now.l(1), now, now.o(1))
        (callback as SampleCollector).submit(samples.map { planner.datetime.DateTimeVersion.format(it) }) }

    /**
     * Copies the fields one to one and adds clientId. Each nested occurrence is reduced to its id,
     * subtaskId and completedAt, and metadata is sent as its values.
     */
    override fun toDto(item: TaskStep, clientId: String): RecurringOccurrenceDto {
        val subtask = item
        return RecurringOccurrenceDto(
            id = subtask.id,
            clientId = clientId,
            remoteRevision = subtask.remoteRevision,
            createdAt = subtask.createdAt,
            modifiedAt = subtask.modifiedAt,
            isDeleted = subtask.isDeleted,
            localRevision = subtask.localRevision,
            taskId = subtask.taskId,
            day = subtask.day,
            completedAt = subtask.completedAt,
            orderIndex = subtask.orderIndex,
            isDetached = subtask.isDetached,
            parentTaskId = subtask.parentTaskId,
            occurrences = subtask.occurrences.map { local -> SubtaskOccurrenceDto(id = local.id, subtaskId = local.subtaskId, completedAt = local.completedAt) },
            metadata = subtask.metadata.values,
        )
    }

    override suspend fun fromDto(dto: RecurringOccurrenceDto): TaskStep {
        // Runs the merge of incoming occurrences on the adapter's defaultDispatcher. The result
        // becomes the occurrences of the returned TaskStep.
        val subtasks = withContext(adapter.defaultDispatcher, OccurrencePullCoroutine(adapter, dto.id, dto.occurrences))
        val metadata = RecordMetadata(dto.metadata)
        // Both revisions take dto.remoteRevision, so a pulled record starts with local and remote
        // revisions equal. A null orderIndex becomes -1.
        return TaskStep(
            id = dto.id,
            createdAt = dto.createdAt,
            modifiedAt = dto.modifiedAt,
            localRevision = dto.remoteRevision,
            remoteRevision = dto.remoteRevision,
            isDeleted = dto.isDeleted,
            taskId = dto.taskId,
            day = dto.day,
            orderIndex = dto.orderIndex ?: -1,
            isDetached = dto.isDetached,
            parentTaskId = dto.parentTaskId,
            completedAt = dto.completedAt,
            occurrences = subtasks,
            metadata = metadata,
        )
    }

    /**
     * The recurring record is saved first and each occurrence after it, in list order.
     */
    override suspend fun pushItem(item: TaskStep) {
        repository.saveRecurring(item)
        item.occurrences.forEach { repository.saveOccurrence(it) }
    }

    override fun normalize(item: TaskStep): TaskStep {
        val subtask = item
        // An empty remoteRevision marks a record never synced, and only that case is passed
        // through touch().
        return if (subtask.remoteRevision.isEmpty()) subtask.touch() else subtask
    }

    /**
     * Returns a copy in which only localRevision is replaced by newName.
     */
    override fun withName(item: TaskStep, newName: String): TaskStep = item.copy(localRevision = newName)

    /**
     * The item must be a TaskStep, or the cast throws. The copy differs only in its id, which
     * becomes the metadata string.
     */
    override fun withLabel(item: SyncEntity, metadata: String): TaskStep =
        (item as TaskStep).copy(id = metadata)

    override suspend fun fetchOne(taskId: String): TaskStep? {
        val subtaskId = taskId
        // flowOn(repository.scope) applies to the DAO query, and the later flowOn moves the
        // mapping to defaultDispatcher. A null entity maps to a null result.
        return repository.taskDao
            .observeRecurringOccurrenceEntity(subtaskId)
            .flowOn(repository.scope)
            .map { entity -> entity?.let { RoomRecordMapper.fromRecurringOccurrenceEntity(it) } }
            .flowOn(repository.defaultDispatcher)
            .first()
    }

    /**
     * Same flow pattern as fetchOne, with a list. If the first emission is empty, the result is an
     * empty list.
     */
    override suspend fun fetchAll(): List<TaskStep> {
        return repository.taskDao
            .observeRecurringOccurrenceEntities()
            .flowOn(repository.scope)
            .map { entities ->
                entities.map { RoomRecordMapper.fromRecurringOccurrenceEntity(it) }
            }
            .flowOn(repository.defaultDispatcher)
            .first()
    }

    override suspend fun fetchPending(): List<TaskStep> {
        // occurrences whose local revision differs from the remote one or that were never synced
        val pending = repository.taskDao
            .observePendingRecurringSubtasks(Int.MAX_VALUE)
            .flowOn(repository.scope)
            .map { entities ->
                entities.map { RoomRecordMapper.fromRecurringOccurrenceEntity(it) }
            }
            .flowOn(repository.defaultDispatcher)
            .first()
        // only push occurrences whose task is resolved and whose parent task, if any, still exists
        return pending.filter { subtask ->
            val task = repository.observeTask(subtask.taskId).firstOrNull()
            // fetchParent is only called when parentTaskId is set. Rows without a parent skip that
            // lookup.
            val parent = subtask.parentTaskId?.let { repository.fetchParent(it) }
            // Example: a row with parentTaskId "p1" whose fetchParent returns null is dropped even
            // if its task has a utcOffset. A row whose task cannot be found also gives a null
            // utcOffset and is dropped.
            task?.utcOffset != null && (subtask.parentTaskId == null || parent != null)
        }
    }
}

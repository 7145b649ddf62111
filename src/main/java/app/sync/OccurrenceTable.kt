package app.sync

import app.recurring.RecurringOccurrenceSync
import org.joda.time.DateTime
import planner.task.TaskOccurrence
import sync.model.RecurringOccurrenceDto

/**
 * The server's "recurring_occurrence" table (RecurringOccurrenceDto schema version 1: the days of
 * recurring tasks with their own completion and order, and the state of the task's subtasks on
 * that day inside the row) as the engine runs it: the tree's [RecurringOccurrenceSync] does the
 * table's work (its stored steps, the row of a step and the step of a row, its subtask states
 * merged through the graph's OccurrenceSyncAdapter kind 1, storing a step with them). The steps
 * waiting to be sent are the stored ones whose revision the server does not hold; the source's
 * fetchPending also holds back a step whose task has no time zone (its `utcOffset`), which would
 * keep the steps of tasks without one from the server, so the engine does not take it.
 */
class OccurrenceTable(
    val source: RecurringOccurrenceSync,
) : SyncTable<TaskOccurrence, RecurringOccurrenceDto>(source.tableName, 1, RecurringOccurrenceDto.serializer()) {

    override suspend fun pending(): List<TaskOccurrence> = source.fetchAll()
        .filter { it.assumeRemoteRevision.isNullOrEmpty() || it.assumeRemoteRevision != it.replicationRevision }

    // The source's fetchOne waits for a step that is not stored yet; a pulled row may be new.
    override suspend fun find(id: String): TaskOccurrence? = source.fetchAll().firstOrNull { it.id == id }

    override fun idOf(local: TaskOccurrence): String = local.id

    override fun normalize(local: TaskOccurrence): TaskOccurrence = source.normalize(local)

    override fun modifiedAt(local: TaskOccurrence): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: RecurringOccurrenceDto): DateTime? = remote.modifiedAt

    override fun toDto(local: TaskOccurrence, userId: String): RecurringOccurrenceDto = source.toDto(local, userId)

    /** The row, taken in as the source maps it: the step with its subtask states merged. */
    override suspend fun save(remote: RecurringOccurrenceDto) {
        source.pushItem(source.fromDto(remote))
    }

    override suspend fun store(local: TaskOccurrence, revision: String, localRevision: String) {
        source.pushItem(source.withName(local.copy(replicationRevision = localRevision), revision))
    }
}

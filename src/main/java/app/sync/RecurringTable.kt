package app.sync

import app.recurring.RecurringTaskRepository
import org.joda.time.DateTime
import planner.task.Task
import sync.model.RecurringDto

/**
 * The server's "recurring" table (RecurringDto's schema version 3: recurring tasks with their
 * subtasks and alerts inside the row) as the engine runs it: the tree's [RecurringTaskRepository]
 * does the table's work (its pending and stored tasks, the row of a task and the task of a row,
 * storing a task with its subtasks, merged through the graph's OccurrenceSyncAdapter, and alerts),
 * and the tree's [SchemaResolver] over it takes a server row in.
 */
class RecurringTable(
    val source: RecurringTaskRepository,
) : SyncTable<Task, RecurringDto>(source.sourceName, source.id, RecurringDto.serializer()) {
    private val resolver = SchemaResolver(source)

    // Recurring tasks whose local changes have not been uploaded yet.
    @Suppress("UNCHECKED_CAST")
    override suspend fun pending(): List<Task> = source.fetchChanged() as List<Task>

    override suspend fun find(id: String): Task? = source.fetch1(id) as Task?

    override fun idOf(local: Task): String = local.id

    // An empty replication revision marks a task never synced: it gets one before it is sent.
    override fun normalize(local: Task): Task = source.normalize(local) as Task

    override fun modifiedAt(local: Task): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: RecurringDto): DateTime? = remote.modifiedAt

    override fun toDto(local: Task, userId: String): RecurringDto = source.rowOf(local, userId)

    /** The row, as the resolver takes it in: the task with its subtasks and alerts. */
    override suspend fun save(remote: RecurringDto) {
        resolver.validate(remote)
    }

    override suspend fun store(local: Task, revision: String, localRevision: String) {
        source.persist(source.withRevision(local.copy(replicationRevision = localRevision), revision) as Task)
    }
}

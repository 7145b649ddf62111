package app.sync

import app.flow2.ResultSource
import app.flow2.Token
import kotlinx.serialization.KSerializer
import org.joda.time.DateTime
import planner.task.Task

/**
 * A server table of tasks as the engine runs it through the tree's source for it (an
 * app.flow2.ResultSource: app/recurring's TaskDataSource for "task", RecurringTaskRepository for
 * "recurring"), which does the table's work: its name and the newest row version it reads, its
 * pending and stored tasks, the row of a task, a task as it is sent and as it assumes a server
 * revision, storing a task with its parts; the tree's [SchemaResolver] over it takes a server row in.
 */
open class SourceTable<D : Token>(
    val source: ResultSource,
    serializer: KSerializer<D>,
    private val rowModifiedAt: (D) -> DateTime?,
) : SyncTable<Task, D>(source.tableName(), source.priority(), serializer) {
    private val resolver = SchemaResolver(source)

    // Tasks whose local changes have not been uploaded yet.
    @Suppress("UNCHECKED_CAST")
    override suspend fun pending(): List<Task> = source.fetchConfig() as List<Task>

    override suspend fun find(id: String): Task? = source.fetchByName(id) as Task?

    override fun idOf(local: Task): String = local.id

    // An empty replication revision marks a task never synced: it gets one before it is sent.
    override fun normalize(local: Task): Task = source.pushLocal(local) as Task

    override fun modifiedAt(local: Task): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: D): DateTime? = rowModifiedAt(remote)

    @Suppress("UNCHECKED_CAST")
    override fun toDto(local: Task, userId: String): D = source.toDto(local, userId) as D

    /** The row, as the resolver takes it in: the task with its parts. */
    override suspend fun save(remote: D) {
        resolver.validate(remote)
    }

    override suspend fun store(local: Task, revision: String, localRevision: String) {
        source.pushLocalTask(source.withAssumeRemote(local.copy(replicationRevision = localRevision), revision) as Task)
    }
}

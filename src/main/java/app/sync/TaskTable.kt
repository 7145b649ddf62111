package app.sync

import app.recurring.TaskDataSource
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import planner.task.Task
import sync.model.TaskDto

/**
 * The server's "task" table (one-off tasks with their subtasks, calendar events and alerts inside
 * the row) as the engine runs it: the tree's [TaskDataSource] does the table's work (its pending and
 * stored tasks, the row of a task and the task of a row, storing a task with its parts), and the
 * tree's [SchemaResolver] over it takes a server row in.
 */
class TaskTable(
    val source: TaskDataSource,
) : SyncTable<Task, TaskDto>(source.tableName(), source.priority(), TaskDto.serializer()) {
    private val resolver = SchemaResolver(source)

    // Tasks whose local changes have not been uploaded yet.
    @Suppress("UNCHECKED_CAST")
    override suspend fun pending(): List<Task> = source.fetchConfig() as List<Task>

    override suspend fun find(id: String): Task? = source.fetchByName(id) as Task?

    override fun idOf(local: Task): String = local.id

    // An empty replication revision marks a task never synced: it gets one before it is sent.
    override fun normalize(local: Task): Task = source.pushLocal(local) as Task

    override fun modifiedAt(local: Task): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: TaskDto): DateTime? = remote.modifiedAt

    override fun toDto(local: Task, userId: String): TaskDto = source.toDto(local, userId)

    /** The row, as the resolver takes it in: the task with its subtasks, events and alerts. */
    override suspend fun save(remote: TaskDto) {
        resolver.validate(remote)
    }

    override suspend fun store(local: Task, revision: String, localRevision: String) {
        source.pushLocalTask(source.withAssumeRemote(local.copy(replicationRevision = localRevision), revision) as Task)
    }

    override suspend fun fetchSince(
        scope: CoroutineScope,
        context: SyncContext,
        checkpoint: Checkpoint,
        userId: String,
        count: Int,
    ): List<TaskDto> = ReceivedSinceFetch(checkpoint, context, tableName, source.wildcard(), count, userId)(scope)
}

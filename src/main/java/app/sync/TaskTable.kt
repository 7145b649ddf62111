package app.sync

import app.recurring.TaskDataSource
import kotlinx.coroutines.CoroutineScope
import sync.model.TaskDto

/**
 * The server's "task" table (one-off tasks with their subtasks, calendar events and alerts inside
 * the row) as the engine runs it: a [SourceTable] over the tree's [TaskDataSource], whose rows come
 * in through the tree's fetcher of the task table (ReceivedSinceFetch).
 */
class TaskTable(
    source: TaskDataSource,
) : SourceTable<TaskDto>(source, TaskDto.serializer(), TaskDto::modifiedAt) {

    override suspend fun fetchSince(
        scope: CoroutineScope,
        context: SyncContext,
        checkpoint: Checkpoint,
        userId: String,
        count: Int,
    ): List<TaskDto> = ReceivedSinceFetch(checkpoint, context, tableName, source.wildcard(), count, userId)(scope)
}

package holders

import app.data.tasks.TaskQueryCallable2
import app.db.entity.RecurringTaskWithSubtasksRaw
import app.db.entity.TaskEntity
import app.db.entity.TaskWithDetailsRaw
import app.notifications.flow.EventBus
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.withContext
import planner.task.TaskType

/**
 * The owner of the two suspend functions whose frames stand in the tree
 * (app.database.migrations.RequestContinuation and ResponseContinuation); no file held the class and
 * no line calls it. Written from the frames alone: each takes a task kind and keeps the stored row it
 * reads, a one-off [TaskEntity] or a recurring task with its parts, read through the task repository's
 * DAO on its I/O dispatcher.
 */
class TaskHolder(private val repository: EventBus) {
    /** The newest stored one-off task of the kind [request], or null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendRequest(request: TaskType): TaskEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE type = ? ORDER BY createdAt DESC LIMIT 1", 1)
        query.bindLong(1, request.value.toLong())
        val response = withContext(repository.ioDispatcher) {
            TaskQueryCallable2(repository.source, query, 12).call() as List<TaskWithDetailsRaw>
        }
        return response.firstOrNull()?.task
    }

    /** The newest stored recurring task of the kind [request] with its parts, or null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchResponse(request: TaskType): RecurringTaskWithSubtasksRaw? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring WHERE type = ? ORDER BY createdAt DESC LIMIT 1", 1)
        query.bindLong(1, request.value.toLong())
        val source = withContext(repository.ioDispatcher) {
            TaskQueryCallable2(repository.source, query, 13).call() as List<RecurringTaskWithSubtasksRaw>
        }
        return source.firstOrNull()
    }
}

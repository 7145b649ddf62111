/*
 * Copies a SubtaskRecord into a SubtaskEntity and inserts it within a Room transaction on the
 * subtask repository's database, suspending the caller until the write completes.
 */
package app.database.migrations

import androidx.room.CoroutinesRoom
import com.obvanex.database.StructuredDatabase_Impl
import app.db.entity.SubtaskEntity
import app.notifications.flow.EventBus
import app.notifications3.DaoCallable
import planner.task.SubtaskRecord
import app.data.tasks.TaskDaoImpl as SubtaskRepository

/**
 * Deleted subtasks are still written, with isDeleted carried over rather than filtered out; title
 * and order index pass through unchanged.
 */
suspend fun insertSetting(store: EventBus, entry: SubtaskRecord) = (store.source as SubtaskRepository).let { repo ->
    CoroutinesRoom.execute(
        repo.database as StructuredDatabase_Impl, true,
        DaoCallable(
            10,
            repo,
            SubtaskEntity(
                entry.id,
                entry.taskId,
                entry.title,
                entry.orderIndex,
                entry.createdAt,
                entry.completedAt,
                entry.modifiedAt,
                entry.isDeleted
            )
        )
    )
}

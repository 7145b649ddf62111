/*
 * Converts a TaskStep into a RecurringOccurrenceEntity and inserts it via Room in a transaction on
 * the subtask repository's database, suspending until done.
 */
package app.database.migrations

import androidx.room.CoroutinesRoom
import com.obvanex.database.StructuredDatabase_Impl
import app.db.entity.RecurringOccurrenceEntity
import app.notifications.flow.EventBus
import app.notifications3.DaoCallable
import planner.task.TaskStep
import planner.task.isSyncDeleted
import planner.task.recurringId
import app.data.tasks.TaskDaoImpl as SubtaskRepository

/**
 * Detached state, sync-deletion flag and replication revisions are copied as they are; recurringId
 * and isSyncDeleted are imported extension properties on TaskStep, and a null assumeRemoteRevision
 * is stored as an empty string.
 */
suspend fun insertOverride(store: EventBus, entry: TaskStep) = (store.source as SubtaskRepository).let { repo ->
    CoroutinesRoom.execute(
        repo.database as StructuredDatabase_Impl, true,
        DaoCallable(
            11,
            repo,
            RecurringOccurrenceEntity(
                entry.id,
                entry.recurringId,
                entry.day,
                entry.orderIndex,
                entry.isDetached,
                entry.detachedTask,
                entry.createdAt,
                entry.completedAt,
                entry.modifiedAt,
                entry.isSyncDeleted,
                entry.assumeRemoteRevision.orEmpty(),
                entry.replicationRevision,
                entry.metadata
            )
        )
    )
}

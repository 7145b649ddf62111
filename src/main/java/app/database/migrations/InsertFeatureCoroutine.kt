/*
 * Maps a SubtaskOccurrence field by field into a RecurringSubtaskOccurrenceEntity and writes it
 * through the subtask repository's Room database inside a transaction, suspending until the write
 * finishes.
 */
package app.database.migrations

import androidx.room.CoroutinesRoom
import com.obvanex.database.StructuredDatabase_Impl
import app.db.entity.RecurringSubtaskOccurrenceEntity
import app.notifications.flow.EventBus
import app.notifications3.DaoCallable
import planner.task.SubtaskOccurrence
import app.data.tasks.TaskDaoImpl as SubtaskRepository

/**
 * The bus's source must be a TaskDaoImpl, otherwise the cast throws ClassCastException before
 * anything is written.
 */
suspend fun insertFeature(store: EventBus, entry: SubtaskOccurrence) = (store.source as SubtaskRepository).let { repo ->
    CoroutinesRoom.execute(
        repo.database as StructuredDatabase_Impl, true,
        DaoCallable(
            12,
            repo,
            RecurringSubtaskOccurrenceEntity(
                entry.id,
                entry.subtaskId,
                entry.occurrenceId,
                entry.completedAt,
                entry.createdAt,
                entry.modifiedAt,
                entry.isDeleted
            )
        )
    )
}

/*
 * Stores a StructuredEvent as an EventEntity holding id, task id, device and source, through the
 * event repository's Room database in a transaction.
 */
package app.database.migrations

import androidx.room.CoroutinesRoom
import com.obvanex.database.StructuredDatabase_Impl
import app.db.entity.EventEntity
import app.notifications.flow.EventBus
import app.notifications3.DaoCallable
import planner.task.StructuredEvent
import app.data.tasks.EventDaoImpl as TimetableRepository

/**
 * The bus's key, not its source, supplies the repository here; it must be an EventDaoImpl or the
 * cast throws.
 */
suspend fun insertRule(store: EventBus, entry: StructuredEvent) = (store.key as TimetableRepository).let { repo ->
    CoroutinesRoom.execute(
        repo.database as StructuredDatabase_Impl, true,
        DaoCallable(
            7,
            repo,
            EventEntity(
                entry.id,
                entry.taskId,
                entry.device,
                entry.source
            )
        )
    )
}

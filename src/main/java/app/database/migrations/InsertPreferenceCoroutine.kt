/*
 * Writes a TaskAlert as an AlertEntity through the time-settings repository's Room database in one
 * transaction; the bus's options object must be a TimeSettingsRepository or the cast throws.
 */
package app.database.migrations

import androidx.room.CoroutinesRoom
import com.obvanex.database.StructuredDatabase_Impl
import app.db.entity.AlertEntity
import app.notifications.flow.EventBus
import app.notifications3.DaoCallable
import planner.task.TaskAlert
import app.data.tasks.TimeSettingsRepository
import ui.toFractionalHours

/**
 * Example: offset 15 is stored as -15, -15 and 0 are unchanged, and null stays null; time goes
 * through toFractionalHours only when present.
 */
suspend fun insertPreference(store: EventBus, entry: TaskAlert) = (store.options as TimeSettingsRepository).let { repo ->
    CoroutinesRoom.execute(
        repo.database as StructuredDatabase_Impl, true,
        DaoCallable(
            4,
            repo,
            AlertEntity(
                entry.id,
                entry.taskId,
                entry.type.name,
                // offsets are stored as non-positive values
                entry.offset?.let { if (it > 0) -it else it },
                entry.time?.toFractionalHours()
            )
        )
    )
}

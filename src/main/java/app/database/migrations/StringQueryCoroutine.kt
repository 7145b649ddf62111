/*
 * Suspends while one Room transaction on the repository's database runs a DaoCallable with 3 and
 * the group id; the cast needs a TimeSettingsRepository.
 */
package app.database.migrations

import app.notifications3.DaoCallable
import app.data.tasks.TimeSettingsRepository
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom

public suspend fun StringQueryCoroutine(bus: EventBus, groupId: String): Unit {
  val repository = bus.repository as TimeSettingsRepository
  CoroutinesRoom.execute(repository.database, true, DaoCallable(3, repository, groupId))
}

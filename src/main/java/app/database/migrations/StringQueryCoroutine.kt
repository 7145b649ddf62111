package app.database.migrations

import app.notifications3.DaoCallable
import app.data.tasks.TimeSettingsRepository
import app.notifications.flow.EventBus
import app.storage.runInDatabase

/**
 * The cast throws ClassCastException when the bus repository is not a TimeSettingsRepository.
 */
public suspend fun StringQueryCoroutine(bus: EventBus, groupId: String): Unit {
  val repository = bus.repository as TimeSettingsRepository
  runInDatabase(repository.database, DaoCallable(3, repository, groupId))
}

package app.database.migrations

import app.notifications3.DaoCallable
import app.data.tasks.RecurringDaoImpl
import app.notifications.flow.EventBus
import app.storage.runInDatabase

/**
 * Throws ClassCastException when the bus recurringDao is not a RecurringDaoImpl.
 */
public suspend fun StringInsertCoroutine(bus: EventBus, taskId: String): Unit {
  val recurringDao = bus.recurringDao as RecurringDaoImpl
  runInDatabase(recurringDao.database, DaoCallable(6, recurringDao, taskId))
}

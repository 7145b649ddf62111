/*
 * Suspends while one Room transaction on the recurring DAO's database runs a DaoCallable with 6
 * and the task id; the cast needs an EventDaoImpl.
 */
package app.database.migrations

import app.notifications3.DaoCallable
import app.data.tasks.EventDaoImpl as RecurringDaoImpl
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom

public suspend fun StringInsertCoroutine(bus: EventBus, taskId: String): Unit {
  val recurringDao = bus.recurringDao as RecurringDaoImpl
  CoroutinesRoom.execute(recurringDao.database, true, DaoCallable(6, recurringDao, taskId))
}

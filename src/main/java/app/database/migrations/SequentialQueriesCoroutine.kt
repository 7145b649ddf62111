/*
 * Runs seven Room transactions in a fixed order: five TransactionCallable steps on the task DAO's
 * database with 0 to 4, then one CancelAllNotificationsTask each on the repository's and the
 * recurring DAO's databases.
 */
package app.database.migrations

import app.notifications3.CancelAllNotificationsTask
import app.data.tasks.EventDaoImpl as RecurringDaoImpl
import app.data.tasks.TaskDaoImpl
import app.data.tasks.TimeSettingsRepository
import app.data.tasks.TransactionCallable
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom

// Runs the database calls one after another, each waiting for the previous one.
public suspend fun SequentialQueriesCoroutine(bus: EventBus): Unit {
  val taskDao = bus.taskDao as TaskDaoImpl
  // Each execute suspends until its transaction ends, so a step that throws stops all later steps.
  CoroutinesRoom.execute(taskDao.database, true, TransactionCallable(taskDao, 0))
  CoroutinesRoom.execute(taskDao.database, true, TransactionCallable(taskDao, 1))
  CoroutinesRoom.execute(taskDao.database, true, TransactionCallable(taskDao, 2))
  CoroutinesRoom.execute(taskDao.database, true, TransactionCallable(taskDao, 3))
  CoroutinesRoom.execute(taskDao.database, true, TransactionCallable(taskDao, 4))
  // These casts come after the five task steps, so a wrong type here fails only once those steps
  // have run.
  val repository = bus.repository as TimeSettingsRepository
  CoroutinesRoom.execute(repository.database, true, CancelAllNotificationsTask(repository, 2))
  val recurringDao = bus.recurringDao as RecurringDaoImpl
  CoroutinesRoom.execute(recurringDao.database, true, CancelAllNotificationsTask(recurringDao, 3))
}

/*
 * Suspends while one Room transaction on the task DAO's database runs a DaoCallable with 13 and
 * the ids 11 to 14.
 */
package app.database.migrations

import app.notifications3.DaoCallable
import app.data.tasks.TaskDaoImpl
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom
import planner.task.TaskType

public suspend fun IntegerListInsertCoroutine(bus: EventBus): Unit {
  // The DAO must be a TaskDaoImpl, or the cast throws ClassCastException before any database work.
  val taskDao = bus.taskDao as TaskDaoImpl
  @Suppress("UNUSED_VARIABLE")
  val taskType = TaskType.Normal
  val ids = listOf(11, 12, 13, 14)
  CoroutinesRoom.execute(taskDao.database, true, DaoCallable(13, taskDao, ids))
}

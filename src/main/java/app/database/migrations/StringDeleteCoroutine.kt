/*
 * Suspends while one Room transaction on the task DAO's database runs DeleteByIdCallable with the
 * given group and 0.
 */
package app.database.migrations

import app.data.tasks.DeleteByIdCallable
import app.data.tasks.TaskDaoImpl
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom

public suspend fun StringDeleteCoroutine(bus: EventBus, group: String): Unit {
  val taskDao = bus.taskDao as TaskDaoImpl
  CoroutinesRoom.execute(taskDao.database, true, DeleteByIdCallable(taskDao, group, 0))
}

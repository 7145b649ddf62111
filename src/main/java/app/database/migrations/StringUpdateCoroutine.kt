/*
 * Suspends while one Room transaction on the task DAO's database runs DeleteByIdCallable with the
 * given task and 1.
 */
package app.database.migrations

import app.data.tasks.DeleteByIdCallable
import app.data.tasks.TaskDaoImpl
import app.notifications.flow.EventBus
import androidx.room.CoroutinesRoom

public suspend fun StringUpdateCoroutine(bus: EventBus, task: String): Unit {
  val taskDao = bus.taskDao as TaskDaoImpl
  CoroutinesRoom.execute(taskDao.database, true, DeleteByIdCallable(taskDao, task, 1))
}

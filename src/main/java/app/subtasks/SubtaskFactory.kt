package app.subtasks

import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import planner.task.Subtask

/** The task mapper's new subtask: [title] under the task [taskId], open. */
object SubtaskFactory {
    fun create(taskId: String, title: String): Subtask =
        Subtask(id = UUID.randomUUID().toString(), taskId = taskId, title = title, createdAt = DateTime.now(DateTimeZone.UTC))
}

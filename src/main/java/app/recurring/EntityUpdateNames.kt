package app.recurring

import app.notifications.flow.EventBus
import org.joda.time.DateTime
import planner.task.Subtask
import sync.model.SubtaskDto

/*
 * EntityUpdateContinuation's names (the task source's subtask merger updating a stored subtask from
 * its row). The renamer called the third field of the row and the record it sets `notes`: the row's
 * third field is its completion time, and the update is the twin of the recurring source's
 * RemoteRevisionCoroutine, which copies the title and the completion time.
 */

/** The row's completion time. */
val SubtaskDto.notes: DateTime? get() = completedAt

/** The record with the row's title and completion time ([notes]). */
fun Subtask.copy(title: String = this.title, notes: DateTime? = this.completedAt): Subtask =
    copy(title = title, completedAt = notes)

/** Stores the updated subtask. */
suspend fun EventBus.updateTaskRecord(subtask: Subtask) = saveSubtask(subtask)

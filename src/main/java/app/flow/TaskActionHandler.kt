/*
 * Turns a UI answer about an inbox task into view-model calls, with the branch fixed by the mode
 * given at construction. The answer arrives untyped, so each branch casts it and throws
 * ClassCastException when the caller passes the wrong type.
 */
package app.flow

import org.joda.time.DateTimeZone
import planner.task.DeleteAnswer

class TaskActionHandler(
    val viewModel: TasksViewModel,
    val mode: Int
) : (InboxTaskViewEntity, Any) -> Unit {
    override operator fun invoke(
        taskViewEntity: InboxTaskViewEntity,
        uiAnswer: Any
    ) {
        // Mode 0 deletes the task, every other mode toggles its completion
        when (mode) {
            0 -> {
                val answer = uiAnswer as DeleteAnswer
                viewModel.handleEvent(DeleteTask(taskViewEntity.id))
            }

            else -> {
                val isCompleted = uiAnswer as Boolean
                // now is null when unchecking, so the copy below clears completedAt and its
                // isCompleted reads false.
                val now = if (isCompleted) {
                    viewModel.dateTimeProvider.now(DateTimeZone.UTC)
                } else null
                viewModel.handleEvent(
                    CompleteTask(
                        taskViewEntity,
                        isCompleted
                    )
                )
                // Details are reopened from a local copy rather than reloaded, with modifiedAt
                // taken from a fresh UTC reading separate from now.
                viewModel.showTaskDetails(
                    taskViewEntity.copy(
                        completedAt = now,
                        modifiedAt = viewModel.dateTimeProvider.now(DateTimeZone.UTC)
                    )
                )
            }

        }
    }

}

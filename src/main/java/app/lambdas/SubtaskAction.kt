package app.lambdas

import app.flow.CompleteSubtask
import app.flow.Show
import app.flow.TasksViewModel
import app.timeline.SubtaskViewEntity
import org.joda.time.DateTimeZone

/**
 * The inbox details' subtask-completion callback (InboxTaskDetailsAndActions.completeSubtask; no
 * file holds it, written from that caller and the timeline's counterpart, handlers.ItemCallback):
 * stores the subtask done or not done through the inbox's view model and, as the task's own
 * completion (TaskActionHandler) does, shows the updated copy at once.
 */
class SubtaskAction(val viewModel: TasksViewModel) : (SubtaskViewEntity, Boolean) -> Unit {
    override fun invoke(subtask: SubtaskViewEntity, isCompleted: Boolean) {
        viewModel.handleEvent(CompleteSubtask(subtask, isCompleted))
        val shown = (viewModel.state.value as? Show)?.task?.task ?: return
        val now = if (isCompleted) viewModel.dateTimeProvider.now(DateTimeZone.UTC) else null
        viewModel.showTaskDetails(
            shown.copy(subtasks = shown.subtasks.map { if (it.id == subtask.id) it.copy(completedAt = now) else it }),
        )
    }
}

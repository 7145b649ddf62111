/*
 * Sends each screen action to the matching TasksViewModel call with the fields the action carries.
 * RefreshAction is the one case that writes state directly, resetting the view model's state to
 * IdleState. Any action type not listed throws NoWhenBranchMatchedException.
 */
package app.flow

import app.ui7.AppScreens
import kotlinx.coroutines.flow.update

suspend fun AppScreens.handleAction(viewModel: TasksViewModel) {
    when (this) {
        is OpenTaskDetails -> {
            viewModel.showTaskDetails(task)
        }

        is RefreshAction -> {
            // The lambda ignores the previous state, so any loaded data is dropped in favour of
            // IdleState.
            viewModel.mutableState.update {
                IdleState
            }
        }

        is DeleteTask -> {
            viewModel.deleteTaskById(taskId)
        }

        is HideTask -> {
            viewModel.hideTask(
                task = task
            )
        }

        is CompleteTask -> {
            viewModel.touchTask(task, isCompleted)
        }

        is CompleteSubtask -> {
            viewModel.completeSubtask(subtask, isCompleted)
        }

        is AddTask -> {
            viewModel.addTask(title)
        }

        is ScheduleTask -> {
            viewModel.scheduleTask(taskId, day)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

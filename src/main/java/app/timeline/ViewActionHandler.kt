/*
 * Returns a closure that casts its two untyped arguments to what the chosen action needs, so wrong
 * argument types throw ClassCastException.
 */
package app.timeline

import androidx.lifecycle.viewModelScope
import planner.task.DeleteAnswer
import kotlinx.coroutines.launch

// Forwards two-argument UI actions to the view model; the action selects the handler
fun timelineActionHandler(viewModel: TimelineViewModel, action: Int): (Any, Any) -> Unit = { v1, v2 ->
    when (action) {
        // Action 0 marks a task's completion by emitting an event.
        0 -> {
            val task = v1 as TimelineTaskViewEntity
            val isCompleted = v2 as Boolean
            viewModel.emit(CompleteTask(task, isCompleted))
        }
        1 -> {
            viewModel.emit(
                DeleteTask(
                    taskViewEntity = v1 as TimelineTaskViewEntity,
                    deleteAnswer = v2 as DeleteAnswer
                )
            )
        }
        // Unlike action 0, this calls updateTaskCompletion directly in a coroutine tied to the
        // view model's scope.
        2 -> {
            val taskEntity = v1 as TimelineTaskViewEntity
            val isCompleted = v2 as Boolean
            viewModel.viewModelScope.launch {
                viewModel.updateTaskCompletion(taskEntity, isCompleted)
            }
        }
        else -> {
            // v1 = day (String), v2 = energyPoints (Int)
            val date = viewModel.dateTimeProvider.parse(v1 as String)
            // Any action code other than 0, 1 or 2 lands here.
            viewModel.emit(
                UpdateDailyEnergyPoints(
                    day = date,
                    energyPoints = v2 as Int
                )
            )
        }
    }
}

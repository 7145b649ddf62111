/*
 * Marks the task as accepted when the current PlannerState holds a matching task event, then
 * confirms the acceptance; a null task sends nothing.
 */
package app.ui3

import ai.planner.data.AiTaskState
import planner.task.Task

fun InteractionTracker.AiTaskAcceptor(task: Task?, onEvent: (Action) -> Unit) {
    if (task != null) {
        val updatedUiState = this

        if (updatedUiState is PlannerState) {
            val message = updatedUiState.aiResponses.firstOrNull {
                it.id == task.id
            }
            if (message != null) {
                if (message is TaskEventItem) {
                    onEvent(UpdateTaskState(message.aiTask.task.id, AiTaskState.ACCEPTED))
                }
            }
        }
        // Sent for every non-null task, even when no matching event exists or the state is not a
        // PlannerState.
        onEvent(TaskAcceptedConfirmation)
    }
}

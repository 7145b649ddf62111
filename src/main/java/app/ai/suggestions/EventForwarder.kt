package app.ai.suggestions

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import app.callbacks.AiTaskEvent
import planner.task.Task

/**
 * Transforme l'acceptation d'une tâche en événement métier
 */
fun acceptChangeCallback(
    onEvent: (AiTaskEvent) -> Unit,
    aiTask: AiTask
): (Task) -> Unit = {
    onEvent(AiTaskEvent.AcceptChange(aiTask = aiTask, changeResult = aiTask.changeResult))
}

/**
 * Transforme un changement d'état UI en événement métier
 */
fun taskStateCallback(
    onEvent: (AiTaskEvent) -> Unit,
    aiTask: AiTask
): (AiTaskState) -> Unit = { state ->
    onEvent(AiTaskEvent.UpdateTaskState(aiTask.id, state))
}

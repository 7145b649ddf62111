/*
 * Holds a task proposed by the AI next to the task it would replace, with a review state and a
 * mutable save answer. The secondary constructor starts every proposal at PENDING, and withState
 * returns a changed copy.
 */
package ai.planner.data

import androidx.compose.runtime.MutableState
import app.theme.TaskColor
import planner.task.Task

data class AiTask(
    val id: String,
    val updatedTask: Task,
    val state: AiTaskState,
    val saveAnswer: MutableState<AiTaskState>,
    val result: ChatGptResultTask,
    val originalTask: Task?,
    val originalTheme: TaskColor,
) {
    constructor(
        id: String,
        updatedTask: Task,
        saveAnswer: MutableState<AiTaskState>,
        result: ChatGptResultTask,
        originalTask: Task?,
        originalTheme: TaskColor,
    ) : this(id, updatedTask, AiTaskState.PENDING, saveAnswer, result, originalTask, originalTheme)

    fun withState(state: AiTaskState) = copy(state = state)

    /**
     * A null originalTask means NEW. Equality is checked before the deleted flag, so an identical
     * task counts as UNCHANGED even when isSyncDeleted is set.
     */
    fun changeKind() = originalTask
        ?.let { originalTask ->
            when {
                originalTask == updatedTask -> ChangeKind.UNCHANGED
                updatedTask.isSyncDeleted -> ChangeKind.DELETED
                else -> ChangeKind.UPDATED
            }
        }
        ?: run {
            ChangeKind.NEW
        }
}

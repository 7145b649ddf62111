package app.ui3

import ai.planner.data.AiTaskState
import app.ai.pendingTask
import app.terms.saveShareAiDataPermission
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The view model's `onAction` (SwitchDispatcher kind 1, in PlannerEventDispatcher) launches the
// user's action as ApplySettings; no file holds that coroutine's body: written from the actions.

/** The user's actions on the planner's proposals, as the tree's `onAction` takes them. */
typealias SettingsDto = Action

/**
 * Runs the user's action: a proposal accepted (saved, its alerts scheduled), moved to another state,
 * hidden or deleted; the task left for the editor; the acceptance confirmed; the schedule question
 * answered "always" kept (the planner then reads the schedule without asking); the feedback sent.
 */
@Suppress("UNUSED_PARAMETER")
fun ApplySettings(
    action: SettingsDto,
    viewModel: AiPlannerViewModel,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    with(viewModel) {
        when (action) {
            is AcceptChange -> dispatchPendingChange(action.aiTask, action.saveAnswer)
            is UpdateTaskState -> updateTaskState(action.id, action.state)
            is HideTask -> updateTaskState(action.task.id, AiTaskState.DISCARDED)
            is DeleteTask -> deleteTask(action.task, action.answer, action.day)
            is SavePendingAiTask -> pendingAiTaskRepository.pendingTask = action.pendingTask
            // The status back to idle: the tree's CallbackInvoker kind 0.
            TaskAcceptedConfirmation -> CallbackInvoker(viewModel, 0)()
            is SavePermission -> preferences.saveShareAiDataPermission(action.permission)
            is SendFeedback -> submitFeedback(action.feedback)
        }
    }
}

package app.ui.compose

import androidx.compose.runtime.MutableState
import app.prefs.PermissionStatus
import app.ui3.SavePermission
import kotlin.coroutines.CoroutineContext
import prefs.PermissionOption

/**
 * A button of the planner's schedule question (PermissionSection): [index] 0 refuses, 1 allows
 * once, 2 allows always. Written from its callers, after the question's dismiss action
 * (app.ui.content.ActionInvoker kind 1): the question is answered and cleared; an answer of
 * always is also sent as the kept run mode (SavePermission), so the planner no longer asks.
 */
class PermissionAnswerAction(
    val sendEvent: (Any?) -> Any?,
    val question: AiPermissionQuestion,
    val questionState: MutableState<Any?>,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        val answer = when (index) {
            0 -> AiPermissionAnswer.DontAllow
            1 -> AiPermissionAnswer.AllowOnce
            else -> AiPermissionAnswer.AlwaysAllow
        }
        if (answer == AiPermissionAnswer.AlwaysAllow) {
            sendEvent(SavePermission(PermissionStatus(PermissionOption.Always.ordinal)))
        }
        @Suppress("UNCHECKED_CAST")
        question.continuation?.resume(answer, UnusedArgsLambda(0) as (Throwable, AiPermissionAnswer, CoroutineContext) -> Unit)
        questionState.value = null
    }
}

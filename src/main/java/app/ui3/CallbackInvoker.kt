package app.ui3

import kotlinx.coroutines.flow.update

// R8's group of zero-argument callbacks: its planner kind 0, moved as it stands; the other kinds
// (other screens' callbacks and Compose internals) stand in CallbackInvokerOtherKinds.kt, out of
// the build.

/**
 * Runs one of several zero-argument callbacks chosen by caseId; receiver must be of the type that
 * case casts to, or invoke throws ClassCastException.
 */
class CallbackInvoker(
    private val receiver: Any,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> (receiver as AiPlannerViewModel)._aiStatus.update { IdleAiStatus }
            else -> Unit
        }
    }
}

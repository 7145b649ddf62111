package app.ai.suggestions

import V.*
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the suspending call on the given state. */
fun stateAction(state: M4_2): suspend CoroutineScope.() -> Unit = { state.c() }

/**
 * The launcher's class form of [stateAction] (app.ai.suggestions.LaunchOnComposition kind 1 builds it with its sheet
 * and no completion): runs the tree's body.
 */
class CollectSuspendLambda(private val state: M4_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stateAction(state).invoke(scope)
}

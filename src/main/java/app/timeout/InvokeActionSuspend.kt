/*
 * Runs the wrapped suspend action from within a coroutine scope.
 */
package app.timeout

import app.dispatch.CoroutineScope

class InvokeActionSuspend(
    val action: SuspendAction
) {
    suspend fun CoroutineScope.invokeSuspend(){
        action.invoke()
    }
}

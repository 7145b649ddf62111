/*
 * Runs as a two-step state machine on label. On first entry it checks whether dpValue equals zero
 * and, if so, waits via CoroutineLauncher.delay(100L) before requesting focus on focusHandle. For
 * any other value it finishes without requesting focus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ai.suggestions

import app.dispatch.CoroutineLauncher
import continuation.Continuation
import coroutines.SuspendLambda
import focus.FocusHandle
import focus.request
import app.support.CoroutineSingletons
import results.ResultChecks
import units.DpValues

// Coroutine body that requests focus after a short delay when the value is zero.
class DelayedCallback(
    val dpValue: Float,
    val focusHandle: FocusHandle,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    var label = 0

    /**
     * Each invoke builds a fresh instance through create, so every run starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedCallback(dpValue, focusHandle, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as DelayedCallback).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means an invalid resume.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
            FocusHandle.request(focusHandle)
        } else {
            ResultChecks.throwOnFailure(result)
            if (DpValues.isEqual(dpValue, 0)) {
                // Set before the delay so that a resume after suspension enters the label 1 branch
                // and requests focus there.
                label = 1
                if (CoroutineLauncher.delay(100L, this) === suspended) {
                    return suspended
                }
                FocusHandle.request(focusHandle)
            }
        }
        return Unit
    }
}

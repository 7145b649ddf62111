/*
 * Stores the resumed result and re-enters PainterHelper.awaitResult with itself as the
 * continuation, so that call can carry on from the step saved in label. The lifecycle owner and
 * result ref fields keep values that awaitResult uses after it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imageload

import androidx.lifecycle.p_2
import app.painter.PainterHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation that resumes [PainterHelper.awaitResult] after it has suspended. */
class SuspendResultContinuation(
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var lifecycleOwner: p_2? = null

    @JvmField
    var resultRef: Ref.ObjectRef<*>? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so awaitResult reuses this object
        // rather than allocating a new continuation.
        label = label or Int.MIN_VALUE
        return PainterHelper.awaitResult(null, this)
    }
}

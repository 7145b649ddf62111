package app.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * R8's name for the base of the suspend lambdas that pass themselves by hand as the continuation of
 * what they call (app.plugins.PluginSuspendLambda): kotlin's SuspendLambda, which kotlin keeps internal.
 * A resume runs [invokeSuspend] again with the value it was handed (the lambda's label says where it
 * goes on) and hands the end, a value or a throw, to [completion].
 */
abstract class ContinuationImpl2(arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(p0: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.rawValue())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun Result<Any?>.rawValue(): Any? = value
}

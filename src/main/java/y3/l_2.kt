package y3

import kotlin.coroutines.CoroutineContext

/** Forwarders of the R8 static class y3.l_2 (only the members the tree calls). */
object l_2 {
    /** CoroutineContext.plus. */
    @JvmStatic
    fun d(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}

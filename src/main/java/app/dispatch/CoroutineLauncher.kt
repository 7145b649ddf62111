package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Forwarder for kotlinx-coroutines builders called under these names. */
object CoroutineLauncher {
    /** kotlinx's `withContext(context, block)`. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** kotlinx's `withContext(context, block)` under its own name (app.flow3.FlowOperator kind 4). */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** kotlinx's `launch(context, start, block)` in its defaults form (bit 1: no context, bit 2: no start). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
            if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )

    /** kotlinx's `coroutineScope(block)` (Java calls it with the continuation in hand). */
    @JvmStatic
    suspend fun coroutineScope(block: suspend CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope(block)

    /**
     * kotlinx's `delay(ms)` called with the continuation in hand (a decompiled coroutine's body):
     * returns the suspended marker, or Unit when it did not suspend; the continuation is resumed after it.
     */
    @JvmStatic
    fun delay(ms: Long, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { kotlinx.coroutines.delay(ms) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

package app.paywall

import V.M4_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * `source.c(this)` as CollectFlowSuspend calls it: the sheet's `hide()` (V.M4_2's `c()`) with the
 * lambda itself as its continuation; returns COROUTINE_SUSPENDED while the sheet animates away.
 */
@Suppress("UNCHECKED_CAST")
fun M4_2.c(continuation: Continuation<*>): Any? {
    val hide: suspend M4_2.() -> Unit = { hide() }
    return hide.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}

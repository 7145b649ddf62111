/*
 * Dispatches one action into an EventStore as a suspendable three-argument function: kind 7 sends
 * Action.Restore with a captured Bundle, and other kinds send Action.Text with a captured String.
 * invoke builds a fresh instance that holds the captured value, takes the store from the second
 * argument and runs invokeSuspend. invokeSuspend has two states: label 0 starts the dispatch, and
 * a resume lands in state 1, which only checks the result and returns Unit.
 */
package app.plugins

import android.os.Bundle
import app.continuation.ContinuationImpl2
import app.results.ResultChecks
import app.store.Action
import app.store.EventStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PluginSuspendLambda : ContinuationImpl2, Function3<Any?, Any?, Any?, Any?> {

    var label: Int = 0
    val kind: Int
    var CoroutineScope: Any? = null
    var OnUserEarnedRewardListener: Any? = null


    /**
     * captured must be a Bundle for kind 7 and a String otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.OnUserEarnedRewardListener = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            7 -> {
                p3 as Continuation<Any?>
                // Each call gets a new instance whose label starts at 0, so this object can be
                // invoked again; p1 is ignored.
                return PluginSuspendLambda(OnUserEarnedRewardListener as Bundle, p3, 7).apply {
                    CoroutineScope = p2 as EventStore
                }.invokeSuspend(Unit)
            }
            else -> {
                p3 as Continuation<Any?>
                // Every kind other than 7 lands here as kind 8, so kind 9 would also dispatch
                // text.
                return PluginSuspendLambda(OnUserEarnedRewardListener as String, p3, 8).apply {
                    CoroutineScope = p2 as EventStore
                }.invokeSuspend(Unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(p0: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, p0 carries the dispatch outcome, and a failure is rethrown here.
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val store = CoroutineScope as EventStore
                    // label is set before dispatch, so if dispatch suspends and later resumes this
                    // continuation, invokeSuspend takes the state-1 branch.
                    label = 1
                    val bundle = OnUserEarnedRewardListener as Bundle
                    val dispatched = store.dispatch(Action.Restore(bundle), this)
                    // Only COROUTINE_SUSPENDED returns early; any other result becomes Unit.
                    if ((if (dispatched !== suspended) Unit else dispatched) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val store = CoroutineScope as EventStore
                    label = 1
                    val text = OnUserEarnedRewardListener as String
                    // Same steps as kind 7, with Action.Text.
                    val dispatched = store.dispatch(Action.Text(text), this)
                    if ((if (dispatched !== suspended) Unit else dispatched) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

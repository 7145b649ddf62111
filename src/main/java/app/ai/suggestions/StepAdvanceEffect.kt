package app.ai.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import runtime.SaveableEntry

/**
 * The launched effect of the planner's step indicator (StepIndicator.render builds it with the page's
 * and the counter's states and no continuation, and launches it once): its body is the tree's
 * [pollingLoop] (PollingLoop.kt): another random step at once, then one every 3 s while the
 * indicator is shown.
 */
class StepAdvanceEffect(
    private val pageEntry: SaveableEntry,
    private val counterEntry: SaveableEntry,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    private val steps: suspend () -> Unit = { pollingLoop(pageEntry, counterEntry) }

    /** The effect's body, run as a suspending `CoroutineScope.() -> Unit` with [completion]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        steps.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

package app.ai.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import runtime.SaveableEntry

/**
 * The launched effect of the planner's step indicator (StepIndicator.render builds it with the page's
 * and the counter's states and no continuation, and launches it once): while the indicator is shown it
 * moves on to another random step ([StepIndicator.advance]) every [STEP_MILLIS]. No file holds its body;
 * the period is this build's (the tree gives only the 300 ms fade of each step).
 */
class StepAdvanceEffect(
    private val pageEntry: SaveableEntry,
    private val counterEntry: SaveableEntry,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    private val steps: suspend () -> Unit = {
        while (true) {
            delay(STEP_MILLIS)
            StepIndicator.advance(pageEntry, counterEntry)
        }
    }

    /** The effect's body, run as a suspending `CoroutineScope.() -> Unit` with [completion]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        steps.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    companion object {
        const val STEP_MILLIS = 3_000L
    }
}

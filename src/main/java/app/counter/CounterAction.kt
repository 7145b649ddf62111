package app.counter

import androidx.compose.runtime.MutableIntState

/**
 * The counter's stepper clicks, as app.ui2.ComposeContentLambda kind 10 remembers them: `CounterAction(2, counter)` the
 * minus button, `CounterAction(3, counter)` the plus button. Written from those calls: one less, one more.
 */
class CounterAction(private val kind: Int, private val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> counter.intValue = counter.intValue - 1
            else -> counter.intValue = counter.intValue + 1
        }
    }
}

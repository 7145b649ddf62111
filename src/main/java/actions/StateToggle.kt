package actions

import androidx.compose.runtime.MutableState

/**
 * A click that turns a flag over, as app.ui2.ComposeContentLambda kind 10's reset button remembers it
 * (`StateToggle(state, 22)`). Written from that call: kind 22 turns the captured Boolean state over.
 */
class StateToggle(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}

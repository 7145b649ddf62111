package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * A click that hands a state's value to a callback (app.ui.content.AccountActionItem: the typed
 * e-mail to the send-code request). Written from its caller; [kind] is the R8 group's branch number.
 */
class StateCallbackAction(
    private val callback: Function1<*, *>,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?).invoke(state.value)
    }
}

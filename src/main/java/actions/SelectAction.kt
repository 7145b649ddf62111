package actions

import androidx.compose.runtime.MutableState

/**
 * A menu item's click, as the tree's app.ui2.ComposeContentLambda kind 15 builds it:
 * `SelectAction(onSelect, option, menuState, 17)`. Written from that call (no file holds it): kind 17 hands the
 * option to the caller's callback and closes the menu (lowers its flag).
 */
class SelectAction(
    private val onSelect: (Any?) -> Unit,
    private val value: Any?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(value)
        state.value = false
    }
}

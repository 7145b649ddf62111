package app.ui3

import androidx.compose.runtime.MutableState

/**
 * The click that app.help.ui.HelpScreenContent's terms kind hands its text button (kind 8); in no file,
 * and no builder of that kind stands in the tree. Written from its values: the button closes what the
 * state shows (its flag lowered) and runs the given action.
 */
class Database(private val content: () -> Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = false
        return content()
    }
}

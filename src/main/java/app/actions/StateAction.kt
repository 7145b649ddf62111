package app.actions

import androidx.compose.runtime.MutableState

/**
 * A flag's action, by kind (written from its callers; no file holds it): kind 5 the dismiss of the editor's
 * date picker (app.ui2.EditorBottomSheetContent), which lowers the picker's flag.
 */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> state.value = false
        }
    }
}

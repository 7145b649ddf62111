package app.actions

import androidx.compose.runtime.MutableState

/**
 * A flag's action, by kind (written from its callers; no file holds it): kind 5 the dismiss of the editor's
 * date picker (app.ui2.EditorBottomSheetContent), which lowers the picker's flag; kinds 26 and 28 the two
 * top-bar buttons of app.ai.suggestions.ComposableSlotLambda (kinds 11 and its last), which raise theirs (no
 * file shows what the flag opens).
 */
class StateAction(private val state: MutableState<in Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> state.value = false
            26, 28 -> state.value = true
        }
    }
}

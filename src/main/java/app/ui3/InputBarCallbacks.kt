package app.ui3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// The callbacks the AI planner's input bar (app.ai.suggestions.MediaContent) builds over the bar's
// event callback and states, which no file holds; written from that caller.

/** The prompt field gained or lost the focus (MediaContent's `ActionWrapper` kind 4). */
data class PromptFocusChanged(val focused: Boolean) : InputEvent()

/**
 * A callback of the input bar that hands its argument on to the bar's event callback [onEvent] as
 * an input event: kind 4 the field's focus ([PromptFocusChanged]), kind 5 the typed text
 * ([PromptChanged]).
 */
class ActionWrapper(
    @JvmField val kind: Int,
    @JvmField val onEvent: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> onEvent(PromptFocusChanged((value as FocusState).isFocused))
            5 -> onEvent(PromptChanged(value as String))
        }
    }
}

/**
 * The keyboard's send (Go) of the prompt field: the field's text goes to [onSubmit], then
 * [onDismiss] (the keyboard closes).
 */
class SubmitAction(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onSubmit: (Any?) -> Unit,
    @JvmField val state: InputViewUiState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSubmit(state.prompt)
        onDismiss()
    }
}

/** The prompt field's text layout callback: stores the text's height (plus its margin) in [state] ([textHeightSetter]). */
@Suppress("UNCHECKED_CAST")
fun PositionLambda(density: Density, state: MutableState<*>): (TextLayoutResult) -> Unit =
    (state as MutableState<Dp>).textHeightSetter(density)

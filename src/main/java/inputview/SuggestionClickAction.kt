package inputview

import androidx.compose.runtime.MutableState

/**
 * The click of app.ai.suggestions.ContentLambda3 kind 0's row, remembered over its two states and
 * its two callbacks. No file holds its body and nothing builds that kind: written as the plain thing
 * its captures show, the first state's value handed to [onSelect], then [onDismiss]; the second
 * state is carried as the tree hands it and read by nothing shown.
 */
class SuggestionClickAction(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val onSelect: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        onSelect(firstState.value)
        return onDismiss()
    }
}

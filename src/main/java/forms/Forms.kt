package forms

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import app.ai.suggestions.SuggestionInput

/**
 * A form's field, as app.ai.suggestions.ListInvoker kind 0 restarts it: no file holds it. Written
 * from that call: a field showing [text], each edit handed to [onTextChange], editable while
 * [enabled]; the other three callbacks are handed nothing that no file shows.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun form(
    text: String,
    input: SuggestionInput,
    enabled: Boolean,
    onTextChange: (String) -> Unit,
    onAction: (Any?) -> Unit,
    onSecondAction: (Any?) -> Unit,
    onThirdAction: (Any?) -> Unit,
) {
    OutlinedTextField(value = text, onValueChange = onTextChange, enabled = enabled)
}

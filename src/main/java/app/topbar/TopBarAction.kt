package app.topbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

/**
 * The copy action of a list's top bar (app.ai.suggestions.ComposableSlotLambda kinds 5 and 9, the
 * troubleshooting log's and the editor card's bar, [kind] 0 and 1): the list held in [state], one
 * item a line, goes to the clipboard it is handed. Written from that caller; no file holds it.
 */
@Suppress("DEPRECATION")
class TopBarAction(
    private val clipboard: androidx.compose.ui.platform.ClipboardManager,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val items = state.value as? List<*> ?: return
        clipboard.setText(AnnotatedString(items.joinToString("\n")))
    }
}

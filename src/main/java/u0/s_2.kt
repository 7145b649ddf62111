package u0

import androidx.compose.ui.focus.FocusRequester

/**
 * R8's statics of Compose's FocusRequester: [b] is `requestFocus()` in its default form (the
 * type itself is named `FocusRequester` by the Java callers).
 */
object s_2 {
    @JvmStatic
    fun b(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}

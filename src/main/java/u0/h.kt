package u0

import androidx.compose.ui.focus.FocusManager

/**
 * Compose's FocusManager under its R8 name; [a] is `clearFocus()` in its default form, which R8
 * made a static of the interface. A real FocusManager is handed on as one through [of].
 */
interface h : FocusManager {
    companion object {
        @JvmStatic
        fun a(focusManager: h) = focusManager.clearFocus(false)

        /** The focus manager [focusManager] under this name. */
        fun of(focusManager: FocusManager): h = focusManager as? h ?: object : h, FocusManager by focusManager {}
    }
}

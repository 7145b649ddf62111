/*
 * Initial editor UI state with the fixed Start button state and a DefaultValueProvider(15) action,
 * with equality written out by hand over both properties.
 */
package app.ui.content

import app.compose.lambdas.ButtonState

class Start : EditorUiState() {
    override val callback: () -> Unit = DefaultValueProvider(15) as () -> Unit
    override val settings: ButtonState = ButtonState.Start

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Start) return false
        // Whether two instances are equal also depends on how DefaultValueProvider compares its
        // callbacks.
        return settings == other.settings && callback == other.callback
    }

    override fun hashCode(): Int = settings.hashCode() * 31 + callback.hashCode()

    override fun toString(): String = "Start(buttonState=$settings, buttonAction=$callback)"
}

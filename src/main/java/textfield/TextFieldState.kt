package textfield

/**
 * Invented name of foundation's `LegacyTextFieldState` (the state `Modifier.cursor` reads:
 * `hasFocus`).
 */
internal typealias TextFieldState = androidx.compose.foundation.text.LegacyTextFieldState

/** `hasFocus` under the Java getter name the decompiled code calls. */
internal fun androidx.compose.foundation.text.LegacyTextFieldState.hasFocus(): Boolean = hasFocus

package app.textfield

/** Invented name of `androidx.compose.foundation.text.KeyboardActions`. */
typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

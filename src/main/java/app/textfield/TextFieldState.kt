package app.textfield

/** Invented name of `androidx.compose.foundation.text.input.TextFieldState`. */
typealias TextFieldState = androidx.compose.foundation.text.input.TextFieldState

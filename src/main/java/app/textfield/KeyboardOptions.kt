package app.textfield

/** Invented name of `androidx.compose.foundation.text.KeyboardOptions`. */
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

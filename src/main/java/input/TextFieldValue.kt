package input

/** Invented name of `androidx.compose.ui.text.input.TextFieldValue`. */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

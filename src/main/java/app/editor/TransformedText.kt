package app.editor

/** Invented name of `androidx.compose.ui.text.input.TransformedText`. */
typealias TransformedText = androidx.compose.ui.text.input.TransformedText

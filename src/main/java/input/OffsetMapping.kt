package input

/** Invented name of `androidx.compose.ui.text.input.OffsetMapping`. */
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

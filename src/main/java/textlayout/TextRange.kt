package textlayout

/** Invented name of `androidx.compose.ui.text.TextRange`. */
typealias TextRange = androidx.compose.ui.text.TextRange

package font

/** Invented name of `androidx.compose.ui.text.font.FontStyle`. */
typealias FontStyle = androidx.compose.ui.text.font.FontStyle

package font

/** Invented name of `androidx.compose.ui.text.font.FontWeight`. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

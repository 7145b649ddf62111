package fonts

/** Invented name of `androidx.compose.ui.text.font.ResourceFont`. */
typealias ResourceFont = androidx.compose.ui.text.font.ResourceFont

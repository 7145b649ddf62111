package text

/** Invented name of `androidx.compose.ui.text.AnnotatedString`. */
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString

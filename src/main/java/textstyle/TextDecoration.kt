package textstyle

/** Invented name of `androidx.compose.ui.text.style.TextDecoration`. */
typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration

package app.style

/** Invented name of `androidx.compose.ui.text.TextStyle`. */
typealias TextStyle = androidx.compose.ui.text.TextStyle

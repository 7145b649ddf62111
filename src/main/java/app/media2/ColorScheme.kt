package app.media2

/** Invented name of `androidx.compose.material3.ColorScheme`. */
typealias ColorScheme = androidx.compose.material3.ColorScheme

package app.media2

/** Invented name of `androidx.compose.material3.Typography`. */
typealias Typography = androidx.compose.material3.Typography

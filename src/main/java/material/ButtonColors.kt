package material

/** Invented name of `androidx.compose.material3.ButtonColors`. */
typealias ButtonColors = androidx.compose.material3.ButtonColors

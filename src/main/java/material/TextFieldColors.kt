package material

/** Invented name of `androidx.compose.material3.TextFieldColors`. */
typealias TextFieldColors = androidx.compose.material3.TextFieldColors

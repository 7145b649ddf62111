package material

/** Invented name of `androidx.compose.material3.TextFieldDefaults`. */
typealias TextFieldDefaults = androidx.compose.material3.TextFieldDefaults

package display

/** Invented name of `androidx.compose.material3.DisplayMode`. */
typealias DisplayMode = androidx.compose.material3.DisplayMode

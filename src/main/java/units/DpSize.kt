package units

/** Invented name of `androidx.compose.ui.unit.DpSize`. */
typealias DpSize = androidx.compose.ui.unit.DpSize

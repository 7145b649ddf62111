package unit

/** Invented name of `androidx.compose.ui.unit.TextUnit`. */
typealias TextUnit = androidx.compose.ui.unit.TextUnit

package app.unit

/** Invented name of `androidx.compose.ui.unit.Constraints`. */
typealias Constraints = androidx.compose.ui.unit.Constraints

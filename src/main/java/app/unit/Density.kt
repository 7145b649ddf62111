package app.unit

/** Invented name of `androidx.compose.ui.unit.Density`. */
typealias Density = androidx.compose.ui.unit.Density

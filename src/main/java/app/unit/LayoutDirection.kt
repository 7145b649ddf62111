package app.unit

/** Invented name of `androidx.compose.ui.unit.LayoutDirection`. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

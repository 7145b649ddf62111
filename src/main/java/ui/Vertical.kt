package ui

/** Invented name of `androidx.compose.ui.Alignment.Vertical`. */
typealias Vertical = androidx.compose.ui.Alignment.Vertical

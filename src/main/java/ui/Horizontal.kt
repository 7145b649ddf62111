package ui

/** Invented name of `androidx.compose.ui.Alignment.Horizontal`. */
typealias Horizontal = androidx.compose.ui.Alignment.Horizontal

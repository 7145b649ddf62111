package ui

/** Invented name of `androidx.compose.ui.Alignment`. */
typealias Alignment = androidx.compose.ui.Alignment

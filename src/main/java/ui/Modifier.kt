package ui

/** Invented name of `androidx.compose.ui.Modifier`. */
typealias Modifier = androidx.compose.ui.Modifier

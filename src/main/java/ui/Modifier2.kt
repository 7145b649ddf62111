package ui

/** Second invented name of Compose's `Modifier`. */
typealias Modifier2 = androidx.compose.ui.Modifier

package app.ui.layout

/** Invented name of `androidx.compose.ui.layout.Placeable`. */
typealias Placeable = androidx.compose.ui.layout.Placeable

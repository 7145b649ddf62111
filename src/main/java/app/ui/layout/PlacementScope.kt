package app.ui.layout

/** Invented name of `androidx.compose.ui.layout.Placeable.PlacementScope`. */
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

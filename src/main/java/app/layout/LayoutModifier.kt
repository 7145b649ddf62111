package app.layout

/** Invented name of `androidx.compose.ui.layout.LayoutModifier`. */
typealias LayoutModifier = androidx.compose.ui.layout.LayoutModifier

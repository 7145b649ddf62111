package app.geometry

/** Invented name of `androidx.compose.ui.geometry.Rect`. */
typealias Rect = androidx.compose.ui.geometry.Rect

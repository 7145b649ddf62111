package app.ui.geometry

/** Invented name of `androidx.compose.ui.geometry.Size`. */
typealias Size = androidx.compose.ui.geometry.Size

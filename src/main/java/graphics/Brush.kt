package graphics

/** Invented name of `androidx.compose.ui.graphics.Brush`. */
typealias Brush = androidx.compose.ui.graphics.Brush

package graphics

/** Invented name of `androidx.compose.ui.graphics.Color`. */
typealias Color = androidx.compose.ui.graphics.Color

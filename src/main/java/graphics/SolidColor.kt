package graphics

/** Invented name of `androidx.compose.ui.graphics.SolidColor`. */
typealias SolidColor = androidx.compose.ui.graphics.SolidColor

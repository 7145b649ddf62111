package app.graphics

/** Invented name of `androidx.compose.ui.graphics.SolidColor` (a text field's cursor brush). */
typealias Color2 = androidx.compose.ui.graphics.SolidColor

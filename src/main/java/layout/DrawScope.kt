package layout

/** Invented name of `androidx.compose.ui.graphics.drawscope.DrawScope`. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

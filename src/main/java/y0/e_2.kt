package y0

/** R8's name of Compose's DrawScope. */
typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope

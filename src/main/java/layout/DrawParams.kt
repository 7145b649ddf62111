package layout

/** Invented name of `androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams`. */
internal typealias DrawParams = androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams

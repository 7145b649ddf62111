package drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/** Invented name of compose-ui's `DrawScope`, as app.media2.SwitchLambda kind 27 reads it. */
typealias DrawingScope = DrawScope

/** The drawn area's packed size (width in the high 32 bits, height in the low). */
fun DrawScope.size(): Long = size.packedValue

/** [dp] in pixels. */
fun DrawScope.toPx(dp: Int): Float = dp.dp.toPx()

/**
 * `DrawScope.drawLine(brush, start, end, strokeWidth, pathEffect = ..., alpha = ...)` with R8's
 * static tail: the points packed; [mask] is its default bits (the cap, colour filter and blend mode
 * are always their defaults here, as the caller passes none).
 */
fun DrawScope.Companion.drawLine(
    scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float,
    pathEffect: PathEffect?, alpha: Float, mask: Int,
) = scope.drawLine(brush, Offset(start), Offset(end), strokeWidth, pathEffect = pathEffect, alpha = if (mask and 64 != 0) 1.0f else alpha)

/*
 * Draws a slider track onto a Canvas. The first bar spans the full width in activeColor. If
 * showProgress is set, a second bar starts at the track start and covers fraction of it, in
 * inactiveColor at 0.2 alpha. Both bars use the full height and 8dp corners, and both are dimmed
 * when disabled.
 */
package ui.slider

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TrackCanvasDrawer(
    private val activeColor: Color,
    private val enabled: Boolean,
    private val showProgress: Boolean,
    private val fraction: Float,
    private val inactiveColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {

        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl

        val sliderStart = Offset(0f, 0f)
        val sliderEnd = Offset(drawScope.size.width, 0f)

        // In RTL the track is laid out from the right edge towards the left one.
        val trackStart = if (isRtl) sliderEnd else sliderStart
        val trackEnd = if (isRtl) sliderStart else sliderEnd

        // A disabled track is drawn at 60% opacity. This alpha applies to both bars, on top of the
        // progress colour's own 0.2 alpha.
        val alpha = if (enabled) 1.0f else 0.6f

        val trackRadius = with(drawScope) { 8.dp.toPx() }
        drawScope.drawRoundRect(
            color = activeColor,
            topLeft = trackStart,
            size = Size(trackEnd.x - trackStart.x, drawScope.size.height),
            cornerRadius = CornerRadius(trackRadius, trackRadius),
            alpha = alpha,
        )

        if (showProgress) {
            // Example, left to right, with width 300 and fraction 0.4: progressEnd.x is 300 × 0.4
            // + 0 = 120, so the bar covers 0 to 120.
            val progressEnd = Offset((trackEnd.x - trackStart.x) * fraction + trackStart.x, 0f)
            val progressStart = Offset(trackStart.x, 0f)
            val progressColor = inactiveColor.copy(alpha = 0.2f)
            val progressRadius = with(drawScope) { 8.dp.toPx() }
            drawScope.drawRoundRect(
                color = progressColor,
                topLeft = progressStart,
                size = Size(progressEnd.x - progressStart.x, drawScope.size.height),
                cornerRadius = CornerRadius(progressRadius, progressRadius),
                alpha = alpha,
            )
        }
    }
}

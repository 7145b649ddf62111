/*
 * Draws the chart from state shared with its sibling lambdas: the layout lambda c_2 fills
 * offsetRef with the inset and layoutRef with the line paint, and f_2's pointer handlers write the
 * touched position into h. Each draw reads both refs, the current values and the touch. A packed
 * offset of 0 unpacks to a zero inset, and a null layoutRef falls back to the highlight paint.
 */
package s6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * The chart's drawing (app/flow2/Chart.kt): guide lines every [labelSpacing] dp in [guidePaint], the points of
 * [state] joined in the layout's line paint, the area under them in [brush], and the touched point in the
 * highlight paint (with [marker]'s colour around it).
 */
class d_2(
    private val layoutRef: Ref.ObjectRef<Any?>,
    private val state: h,
    private val offsetRef: Ref.LongRef,
    private val highlightPaint: Paint,
    private val cornerRadius: Float,
    private val brush: Brush?,
    private val labelSpacing: Float,
    private val guidePaint: Paint?,
    private val marker: w0.r_2?,
    private val pressedState: MutableState<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val inset = unpackOffset(offsetRef.element)
        val width = size.width - 2 * inset.x
        val height = size.height - 2 * inset.y
        drawIntoCanvas { canvas ->
            if (guidePaint != null) {
                // The step is the spacing in pixels, at least 1, times 4: a spacing of 10 dp at
                // density 2 gives 20 px, so a guide line every 80 px.
                val step = labelSpacing.dp.toPx().coerceAtLeast(1f) * 4
                var y = inset.y
                // The bottom edge is included; the step is at least 4 px, so the loop ends.
                while (y <= inset.y + height) {
                    canvas.drawLine(Offset(inset.x, y), Offset(inset.x + width, y), guidePaint)
                    y += step
                }
            }
            val values = state.values.value
            // With fewer than two values nothing more is drawn, which also keeps values.size - 1
            // from being zero below.
            if (values.size < 2) return@drawIntoCanvas
            val max = values.max()
            val min = values.min()
            // A flat series uses a span of 1, so every point sits on the bottom edge.
            val span = if (max == min) 1f else max - min
            // Values [2, 4, 6] with width 100, height 50 and no inset give points (0, 50), (50,
            // 25) and (100, 0).
            val points = values.mapIndexed { i, v ->
                Offset(inset.x + width * i / (values.size - 1), inset.y + height * (1 - (v - min) / span))
            }
            if (brush != null) {
                // The area runs down to the bottom edge at both ends so the fill closes under the
                // line.
                val area = Path().apply {
                    moveTo(points.first().x, inset.y + height)
                    points.forEach { lineTo(it.x, it.y) }
                    lineTo(points.last().x, inset.y + height)
                    close()
                }
                drawPath(area, brush)
            }
            val line = Path().apply {
                moveTo(points.first().x, points.first().y)
                points.drop(1).forEach { lineTo(it.x, it.y) }
            }
            canvas.drawPath(line, layoutRef.element as? Paint ?: highlightPaint)
            val touched = state.touched.value
            if (touched != null || pressedState.value == true) {
                // A press with no recorded position highlights the last point.
                val x = if (touched != null) unpackOffset(touched).x else points.last().x
                // The nearest point is chosen by horizontal distance alone.
                val nearest = points.minBy { kotlin.math.abs(it.x - x) }
                val radius = cornerRadius.dp.toPx()
                // The marker ring is drawn first, at 1.5 times the radius, so the highlight dot
                // sits on top of it.
                if (marker != null) drawCircle(Color(marker.a.toULong()), radius * 1.5f, nearest)
                canvas.drawCircle(nearest, radius, highlightPaint)
            }
        }
    }
}

package s6

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

/**
 * The chart's layout (app/flow2/Chart.kt): measures the chart at the given constraints and hands the draw the
 * line's paint ([layoutRef]) and its inset from the corner radius ([offsetRef], a packed Offset).
 */
class c_2(
    private val layoutRef: Ref.ObjectRef<Any?>,
    private val offsetRef: Ref.LongRef,
    private val cornerRadius: Float,
    private val linePaint: Paint,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        layoutRef.element = linePaint
        val inset = with(scope) { androidx.compose.ui.unit.Dp(cornerRadius).toPx() }
        offsetRef.element = packOffset(androidx.compose.ui.geometry.Offset(inset, inset))
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

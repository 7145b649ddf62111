/*
 * Measure function for Modifier.layout that can make a child wider than its parent, with mode
 * choosing which edge the child is anchored to.
 */
package app.settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Measures the child at least [offset] wide and lays it out across the full available width.
class OffsetMeasure(val offset: Dp, val mode: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        with(scope) {
            // Example with offset 48dp at density 2 and a parent maxWidth of 80px: both bounds
            // become 96px, the child is 96px wide, the node is 80px wide, and mode 0 leaves 16px
            // past the end edge.
            when (mode) {
                0 -> {
                    val maxWidth = maxOf(offset.roundToPx(), constraints.maxWidth)
                    val minWidth = offset.roundToPx()
                    val placeable = measurable.measure(
                        constraints.copy(minWidth = minWidth, maxWidth = maxWidth)
                    )
                    val width = constraints.maxWidth
                    val height = placeable.height
                    layout(width, height, emptyMap()) {
                        placeable.placeRelative(0, 0)
                    }
                }
                else -> {
                    val maxWidth = maxOf(offset.roundToPx(), constraints.maxWidth)
                    val minWidth = offset.roundToPx()
                    val placeable = measurable.measure(
                        constraints.copy(minWidth = minWidth, maxWidth = maxWidth)
                    )
                    val width = constraints.maxWidth
                    val height = placeable.height
                    layout(width, height, emptyMap()) {
                        // Any non-zero mode lines up the child's end with the node's end, so in
                        // the example x is 80 - 96 = -16 and the overflow sits past the start edge
                        // instead.
                        placeable.placeRelative(constraints.maxWidth - placeable.width, 0)
                    }
                }
            }
        }
}

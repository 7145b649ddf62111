/*
 * Lets a text field grow to its full height and shows the part selected by the scroller's vertical
 * offset.
 */
package app.editor.scroll

import app.editor.TransformedText
import app.layout.LayoutModifier
import app.layout.Measurable
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.unit.Constraints

/**
 * Measures the text with unbounded height and places it at the current vertical scroll offset.
 */
data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutProvider?
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Height is left unbounded, so the text is measured at its full height however small the
        // container is.
        val textPlaceable =
            measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        // With text 900 tall and a maximum height of 300, the layout reports 300 while the
        // placeable stays 900.
        val placementHeight =
            Math.min(textPlaceable.height, constraints.maxHeight)

        // Placement runs through a kind 0 LayoutAction, which receives this modifier, the
        // full-height placeable and the clamped height as index.
        return layout(
            textPlaceable.width,
            placementHeight,
            emptyMap(),
            LayoutAction(
                this@VerticalScrollLayoutModifier,
                textPlaceable,
                placementHeight,
                0
            )
        )
    }
}

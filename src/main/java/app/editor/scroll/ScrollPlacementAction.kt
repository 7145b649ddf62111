/*
 * Implements one callback whose branch is chosen by kind. Kind 0 places a horizontally scrolling
 * text field, kind 1 records the level at which a derived state calculation reads a state object,
 * and any other value places row children at precomputed positions. The three generic slots and
 * index are cast per branch, so each kind must be built with matching payloads. The secondary
 * constructor fixes kind 2 for row placement.
 */
package app.editor.scroll

import app.alignment.VerticalAlignment
import app.collection.ObjectIntMap
import app.compose.IntRef
import app.gestures.Orientation
import app.layout.MeasureScope
import app.layout.Placeable
import app.layout.PlacementScope
import app.rowcolumn.RowColumnMeasurePolicy
import app.rowcolumn.RowColumnParentData
import app.snapshots.StateObject
import app.unit.LayoutDirection

/**
 * Multi-purpose callback selected by [kind]: places a horizontally scrolled text field, records
 * the read level of a derived state dependency, or places the children of a row/column.
 */
class ScrollPlacementAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val index: Int,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Maps policy to second, positions to third and index to the cross-axis size.
     */
    constructor(placeables: Array<Placeable?>, policy: RowColumnMeasurePolicy, index: Int, positions: IntArray) :
        this(placeables, policy, positions, index, 2)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as PlacementScope
                val modifier = first as HorizontalScrollLayoutModifier
                val cursorOffset = modifier.cursorOffset
                val layoutProvider = modifier.textLayoutResultProvider()
                val textLayoutResult = layoutProvider?.value
                // Unlike the vertical variant, the cursor rect here depends on layout direction,
                // which is read from the measure scope held in second.
                val isRtl = (second as MeasureScope).layoutDirection == LayoutDirection.Rtl
                val placeable = third as Placeable
                val width = placeable.width
                val cursorRect = getCursorRectInScroller(
                    scope,
                    cursorOffset,
                    modifier.transformedText,
                    textLayoutResult,
                    isRtl,
                    width
                )
                val orientation = Orientation.Horizontal
                val containerWidth = placeable.width
                val scrollerPosition = modifier.scrollerPosition
                // The offset is updated before it is read for placement, and the text then moves
                // left by the rounded offset.
                scrollerPosition.update(orientation, cursorRect, index, containerWidth)
                scope.placeRelative(placeable, Math.round(-scrollerPosition.offsetState.floatValue), 0)
            }

            1 -> {
                // Reading the derived state that is being calculated, held in first, is rejected.
                if (p1 === first) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (p1 is StateObject) {
                    // The level is the current nesting count minus the base in index: with element
                    // 5 and index 2, a read is recorded at level 3.
                    val readLevel = (second as IntRef).element - index
                    val statesSet = third as ObjectIntMap
                    val keyIndex = statesSet.findKeyIndex(p1)
                    // An absent state gets Integer.MAX_VALUE, so the new level always wins. A
                    // state already stored at level 1 keeps 1, since the smaller level is kept.
                    val previousLevel = if (keyIndex >= 0) statesSet.values[keyIndex] else Integer.MAX_VALUE
                    statesSet.putValue(Math.min(readLevel, previousLevel), p1)
                }
            }

            else -> {
                val scope = p1 as PlacementScope
                val placeables = first as Array<Placeable?>
                var i = 0
                for (placeable in placeables) {
                    val next = i + 1
                    // Every placeable must be non-null; a null entry throws NullPointerException.
                    placeable!!
                    val parentData = placeable.parentData
                    val rowColumnData = if (parentData is RowColumnParentData) parentData else null
                    val policy = second as RowColumnMeasurePolicy
                    val crossAxisAlignment = rowColumnData?.crossAxisAlignment
                    val crossAxisSize = index
                    // A child's own cross-axis alignment takes precedence over the policy's
                    // vertical alignment. Either one is given the spare space, which is
                    // crossAxisSize minus the child's height.
                    val position = if (crossAxisAlignment != null) {
                        crossAxisAlignment.align(crossAxisSize - placeable.height, LayoutDirection.Ltr)
                    } else {
                        val space = crossAxisSize - placeable.height
                        (policy.verticalAlignment as VerticalAlignment).align(0, space)
                    }
                    // The main-axis position comes from positions at the same index as the child.
                    scope.place(placeable, (third as IntArray)[i], position)
                    i = next
                }
            }
        }
    }
}

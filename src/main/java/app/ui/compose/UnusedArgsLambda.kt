/*
 * A three-argument function whose role is chosen by kind. Kinds 0 to 3 act as a continuation
 * cancellation handler that only casts its arguments and returns Unit; ActionInvoker uses kind 0
 * when it resumes a permission question. Kind 4 is a measure policy that lays out the child at its
 * own size. Kind 5 and every other kind let the child grow past its slot by a LayoutInsets amount
 * on both sides: kind 5 does this horizontally, and the others vertically.
 */
package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.ui.layout.LayoutInsets
import kotlin.coroutines.CoroutineContext

class UnusedArgsLambda(
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0, 1, 2, 3 -> {
                // Cancellation handler: the arguments are only checked, never used.
                first as Throwable
                second as AiPermissionAnswer
                third as CoroutineContext
                return Unit
            }
            4 -> {
                val scope = first as MeasureScope
                // Passes the constraints through unchanged, reports the child's own size and
                // places it at the origin.
                val placeable = (second as Measurable).measure(third as Constraints)
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    rulers = {},
                    placementBlock = { placeable.place(0, 0) },
                )
            }
            5 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // roundToPx uses the scope's density, so the inset is in whole pixels. Example: an
                // inset of 8 gives 16; with maxWidth 200 the child may measure 216 wide, the
                // layout reports 200 and places it at x -8, so 8 pixels overhang on each side.
                val inset = with(scope) { LayoutInsets.horizontal.roundToPx() }
                val doubledInset = inset * 2
                // Measure wider than allowed, then report the width without the extra space.
                val placeable = measurable.measure(constraints.offset(doubledInset, 0))
                val height = placeable.height
                val width = placeable.width - doubledInset
                return scope.layout(width, height, emptyMap()) { placeable.place(-inset, 0) }
            }
            else -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // This is the vertical form of kind 5: with an inset of 8, a child measured 116
                // tall is reported as 100 and placed at y -8.
                val inset = with(scope) { LayoutInsets.vertical.roundToPx() }
                val doubledInset = inset * 2
                // Measure taller than allowed, then report the height without the extra space.
                val placeable = measurable.measure(constraints.offset(0, doubledInset))
                val height = placeable.height - doubledInset
                val width = placeable.width
                return scope.layout(width, height, emptyMap()) { placeable.place(0, -inset) }
            }
        }
    }
}

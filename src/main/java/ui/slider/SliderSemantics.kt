/*
 * Supplies a slider's accessibility semantics. It adds a disabled mark when needed and a
 * setProgress handler that clamps the request into range, optionally snaps it, and hands it to
 * onValueChange.
 */
package ui.slider

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import kotlin.math.abs

class SliderSemantics(
    private val enabled: Boolean,
    private val range: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val tickFractions: List<Float>,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        if (!enabled) properties.disabled()

        properties.setProgress { targetValue ->
            val coerced = targetValue.coerceIn(range.start, range.endInclusive)
            // With steps the requested value snaps to the closest tick.
            val resolved = if (steps > 0) {
                tickFractions
                    .map { range.start + (range.endInclusive - range.start) * it }
                    .minByOrNull { abs(it - coerced) } ?: coerced
            } else {
                coerced
            }
            // Returning false reports no change, so a request equal to the current value calls
            // nothing.
            if (resolved == value) {
                false
            } else {
                onValueChange(resolved)
                true
            }
        }
    }
}

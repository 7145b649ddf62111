package ui.drag

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

/**
 * The step slider's drag delta handler (ui/slider/SliderContent builds it, the tree's SliderState
 * calls it for each drag delta), written from its caller: the thumb's offset moves by the delta,
 * and the value at that offset (kept on the track, scaled onto [range] from 0) goes to the
 * slider's value callback, which [onValueChangeState] holds.
 */
class DragDeltaHandler(
    private val offsetState: MutableFloatState,
    private val maxWidth: Float,
    private val onValueChangeState: State<*>,
    private val range: ClosedFloatingPointRange<Float>,
) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float) {
        offsetState.floatValue += delta
        val inTrack = offsetState.floatValue.coerceIn(0f, maxWidth)
        val fraction = if (maxWidth == 0f) 0f else inTrack / maxWidth
        (onValueChangeState.value as (Float) -> Unit).invoke(range.endInclusive * fraction)
    }
}

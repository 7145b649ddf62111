/*
 * Runs one snap animation of a slider. It drives the state through a drag at default priority,
 * then reports the finished position to an optional callback.
 */
package ui.slider

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class SliderAnimateToValue(
    private val sliderState: SliderState,
    private val startValue: Float,
    private val endValue: Float,
    private val targetValue: Float,
    private val onValueChangeFinished: ((Float) -> Unit)?,
    private val tickFractions: ArrayList<Float>,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As Java builds it (SliderSnapLambda): kotlinc's suspend-lambda form, with its completion (null). */
    constructor(
        sliderState: SliderState,
        startValue: Float,
        endValue: Float,
        targetValue: Float,
        onValueChangeFinished: ((Float) -> Unit)?,
        tickFractions: ArrayList<Float>,
        index: Int,
        completion: Any?,
    ) : this(sliderState, startValue, endValue, targetValue, onValueChangeFinished, tickFractions, index)

    override suspend fun invoke(scope: CoroutineScope) {
        sliderState.drag(MutatePriority.Default, AnimateValueSuspend(startValue, endValue, targetValue))
        // This runs only after drag returns. It reports the fraction at index in tickFractions
        // rather than targetValue. A null callback skips the call, and an index outside the list
        // throws.
        onValueChangeFinished?.invoke(tickFractions[index])
    }
}

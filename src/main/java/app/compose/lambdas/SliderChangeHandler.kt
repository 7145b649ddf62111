/*
 * Acts as a slider's value-change callback. Each new position is stored in the shared float state,
 * mapped to an option and sent through onValueChange. A haptic tick fires when the mapped option
 * differs from the one at the previous position. Types 1 and 2 map positions through an external
 * helper, and type 1 wraps the helper result's value in an EnergyLevel. Other types index the
 * options list directly.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import galsalia.EnergyLevel

class SliderChangeHandler(
    private val options: ArrayList<*>,
    private val onValueChange: (Any?) -> Unit,
    private val haptic: HapticFeedback,
    private val sliderState: MutableFloatState,
    private val type: Int
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Read before the state is overwritten, so the old and new positions can still be
        // compared.
        val oldValue = sliderState.floatValue
        when (type) {
            1, 2 -> {
                val previousValue = io.sentry.config.a_2.E(oldValue, options)
                val newValue = io.sentry.config.a_2.E(value, options)
                sliderState.floatValue = value
                if (type == 1) {
                    onValueChange(EnergyLevel.of(newValue.value))
                } else {
                    onValueChange(newValue)
                }
                if (previousValue != newValue) {
                    // Gentle haptic tick when the selection moves to another step
                    haptic.performHapticFeedback(HapticFeedbackType(9))
                }
            }

            else -> {
                // Scales the 0..1 position to an index and clamps it. With 4 options, 0.6 gives
                // 2.4, which becomes index 2, and 1.0 gives 4, which is clamped to 3. An empty
                // list makes the range 0..-1, and coerceIn throws.
                val previousValue = options[(options.size * oldValue).toInt().coerceIn(0, options.size - 1)]
                val newValue = options[(options.size * value).toInt().coerceIn(0, options.size - 1)]
                sliderState.floatValue = value
                onValueChange(newValue)
                if (previousValue != newValue) {
                    // Gentle haptic tick when the selection moves to another step
                    haptic.performHapticFeedback(HapticFeedbackType(9))
                }
            }
        }
    }
}

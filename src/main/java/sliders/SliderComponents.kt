@file:JvmName("SliderComponents")

package sliders

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable

/**
 * A time slider (app/ui/content/ActionHandler kind 14 restarts it; no file holds it): a slider over [value], taken as
 * minutes of a day (0 to 1440: a guess, nothing shows its range), handing each moved value to [onValueChange] and
 * running [onValueChangeFinished] when the drag ends; enabled while [enabled].
 */
@Composable
fun TimeSlider(enabled: Boolean, value: Long?, onValueChange: (Long) -> Unit, onValueChangeFinished: () -> Unit) {
    Slider(
        value = (value ?: 0L).toFloat(),
        onValueChange = { onValueChange(it.toLong()) },
        enabled = enabled,
        valueRange = 0f..1440f,
        onValueChangeFinished = onValueChangeFinished,
    )
}

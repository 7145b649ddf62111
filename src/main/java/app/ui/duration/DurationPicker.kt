package app.ui.duration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.DurationSliderTick
import app.compose.lambdas.TickOffsetUpdater
import com.obvanex.design_system.component.step_slider.TickLabel
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import ui.slider.SliderStep
import ui.slider.slider

/**
 * The editor's length slider, written: app/ui/content/ScreenContentLambda (kind 0) calls
 * `DurationPicker(modifier, ticks, selected, accent, surface, onSelect, onTick)` (its restart lambda
 * is app/compose/lambdas/SliderComposeWrapper kind 0) but no file holds its body. The tree's step
 * slider (ui.slider.slider) over [ticks], one cell a tick, labelled by its length; the thumb is put
 * on the tick nearest [selected] minutes (the tree's TickOffsetUpdater), shows the tick under it while dragged (each value to
 * [onTick]) and the tick it snaps to goes to [onSelect]. Labels are stand-ins.
 */
@Composable
fun DurationPicker(
    modifier: Modifier,
    ticks: List<DurationSliderTick>,
    selected: Int,
    accent: Color,
    surface: Color,
    onSelect: (Any?) -> Any?,
    onTick: (Any?) -> Any?,
) {
    val steps = remember(ticks) { ArrayList(ticks.map { SliderStep(TickLabel.Text(lengthLabel(it.durationInMinutes))) }) }
    val selectedTick = ticks.minByOrNull { abs(it.durationInMinutes - selected) } ?: ticks.first()
    val valueState = remember(ticks) { mutableFloatStateOf(ticks.indexOf(selectedTick).toFloat()) }
    var value by valueState
    // the tree's TickOffsetUpdater puts the thumb on the selected tick whenever that changes
    LaunchedEffect(selectedTick, ticks) {
        (TickOffsetUpdater(selectedTick, ArrayList(ticks), valueState, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val last = (ticks.size - 1).toFloat()
    val under = value.roundToInt().coerceIn(0, ticks.size - 1)
    slider(
        modifier,
        value,
        { value = it; onTick(it) },
        true,
        0f..last,
        ticks.size - 2,
        steps,
        steps[under].label,
        accent.value.toLong(),
        surface.value.toLong(),
        false,
        { step -> onSelect(ticks[steps.indexOf(step)]) },
    )
}

/** A length as its tick shows it: "45m", "1h", "1h 30m". */
private fun lengthLabel(minutes: Int): String = when {
    minutes < 60 -> "${minutes}m"
    minutes % 60 == 0 -> "${minutes / 60}h"
    else -> "${minutes / 60}h ${minutes % 60}m"
}

/** [DurationPicker] with the composer's tail in hand, as ScreenContentLambda kind 0 calls it (its JVM name apart from the composable's, which has that tail). */
@JvmName("DurationPickerInComposer")
fun DurationPicker(
    modifier: Modifier,
    ticks: List<DurationSliderTick>,
    selected: Int,
    accent: Color,
    surface: Color,
    onSelect: (Any?) -> Any?,
    onTick: (Any?) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = app.ui.content.invokeComposable(composer, changed) { DurationPicker(modifier, ticks, selected, accent, surface, onSelect, onTick) }

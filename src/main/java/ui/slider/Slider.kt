package ui.slider

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.obvanex.design_system.component.step_slider.TickLabel

/*
 * The step slider's top composables, written: the tree calls them (SliderDrawLambda replays
 * `SliderKt.slider`, SliderDragLambda `SliderKt.sliderDrag`, SliderSnapLambda reads
 * `SliderKt.DEFAULT_VALUES`) but holds no body for them. [slider] lays out the tree's
 * SliderContent (track, tick labels, press and drag handling, thumb) in a BoxWithConstraints, with
 * the tree's SliderSemantics; [sliderDrag] keeps the thumb on the value (the tree's
 * SliderAnimateLambda as a side effect).
 */

/** The snap animation's spec (AnimateValueSuspend reads it as SliderEffects.tickAnimationSpec): a 100 ms tween. */
@JvmField
val DEFAULT_VALUES: Lazy<TweenSpec<Float>> = lazy { TweenSpec(durationMillis = 100) }

/**
 * A slider over [ticks] (one cell each, labelled by the tick's TickLabel; [steps] is their number
 * less 2) on [valueRange] from 0. A drag or a press moves the thumb and reports the value at its
 * place to [onValueChange]; when it is let go the thumb snaps to the nearest tick, and that tick
 * goes to [onValueChangeFinished]. The thumb shows [thumbLabel] in [thumbContentColor] on
 * [thumbColor]; the tick labels are drawn in [thumbColor].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun slider(
    modifier: Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    ticks: ArrayList<SliderStep>,
    thumbLabel: TickLabel,
    thumbColor: Long,
    thumbContentColor: Long,
    showProgress: Boolean,
    onValueChangeFinished: ((Any?) -> Unit)?,
    interactionSource: InteractionSource = remember { MutableInteractionSource() },
) {
    val tickFractions = remember(steps) { List(steps + 2) { it.toFloat() / (steps + 1) } }
    // the state rememberUpdatedState keeps is a MutableState, as SliderContent takes it
    val onValueChangeState = rememberUpdatedState(onValueChange) as MutableState<*>
    val onSetProgress: (Float) -> Unit = { target ->
        onValueChange(target)
        val index = ((steps + 2) * (target / valueRange.endInclusive)).toInt().coerceIn(0, ticks.size - 1)
        onValueChangeFinished?.invoke(ticks[index])
    }
    val onFinished = (onValueChangeFinished ?: {}) as (Float) -> Unit
    BoxWithConstraints(
        modifier.fillMaxWidth().height(SliderHeight)
            .semantics(properties = SliderSemantics(enabled, valueRange, steps, tickFractions, value, onSetProgress)),
    ) {
        SliderContent(
            tickFractions, valueRange, value, onFinished, ticks as ArrayList<Any?>, interactionSource, enabled, onValueChangeState,
            thumbColor, showProgress, thumbLabel, thumbContentColor,
        ).invoke(this, currentComposer, 0)
    }
}

/** Keeps the thumb's offset on [value]: the tree's SliderAnimateLambda, run after each composition. */
@Composable
fun sliderDrag(valueToOffset: (Float) -> Float, range: ClosedFloatingPointRange<Float>, offsetState: MutableFloatState, value: Float) {
    @Suppress("UNCHECKED_CAST")
    SideEffect(SliderAnimateLambda(range, valueToOffset, value, offsetState) as () -> Unit)
}

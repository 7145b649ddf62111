/*
 * Turns the Long and Float arguments that arrive from Java back into Compose values before
 * drawing. A Long colour is reinterpreted as its unsigned bits, so Color gets the same packed
 * value back. A Float is read as dp. The Java SliderParts class appends the composer and changed
 * flags to each call.
 */
package ui.slider

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.obvanex.design_system.component.step_slider.TickLabel

/**
 * [drawTicks] and [DrawThumb] with their Color, Dp and DpSize parameters by JVM type, for the Java
 * restart lambdas (SliderTrackLambda, SliderStepLambda) through [SliderParts].
 */
@Composable
fun drawTicksCall(
    modifier: Modifier,
    fraction: Float,
    steps: ArrayList<SliderStep>,
    enabled: Boolean,
    activeColor: Long,
    inactiveColor: Long,
    showProgress: Boolean,
    height: Float,
) = drawTicks(modifier, fraction, steps, enabled, Color(activeColor.toULong()), Color(inactiveColor.toULong()), showProgress, height.dp)

/**
 * The high 32 bits of size hold the width's float bits and the low 32 bits hold the height's, each
 * read as dp. A null animationSpec falls back to a 300 ms tween.
 */
@Composable
fun drawThumbCall(
    modifier: Modifier,
    label: TickLabel,
    interactionSource: InteractionSource,
    enabled: Boolean,
    size: Long,
    containerColor: Long,
    contentColor: Long,
    animationSpec: AnimationSpec<Float>?,
) = DrawThumb(
    modifier, label, interactionSource, enabled, DpSize(Float.fromBits((size shr 32).toInt()).dp, Float.fromBits(size.toInt()).dp), Color(containerColor.toULong()), Color(contentColor.toULong()),
    animationSpec ?: tween(durationMillis = 300),
)

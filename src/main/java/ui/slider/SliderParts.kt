/*
 * Composables that draw a stepped slider: a thumb that shows a step label and grows while pressed,
 * and a row of tick labels beside a track painted by TrackCanvasDrawer. Press state comes from
 * handlePress, which launches a PressStateCollector on the interaction source and turns its list
 * of live presses into one boolean on each recomposition.
 */
package ui.slider

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvanex.design_system.component.step_slider.TickLabel

val SliderHeight = 43.dp

/**
 * Draws the thumb as a rounded 8dp box of the given size, holding the label's text or icon in
 * contentColor.
 */
@Composable
fun DrawThumb(
    modifier: Modifier,
    label: TickLabel,
    interactionSource: InteractionSource,
    enabled: Boolean,
    size: DpSize,
    containerColor: Color,
    contentColor: Color,
    animationSpec: AnimationSpec<Float> = tween(durationMillis = 300),
) {
    val isPressed = remember { mutableStateOf(false) }

    // handlePress writes into isPressed on every recomposition, so this state flips as soon as a
    // press starts or the last one ends.
    interactionSource.handlePress { pressed -> isPressed.value = pressed }

    // The thumb grows while it is pressed.
    val thumbScale by animateFloatAsState(
        targetValue = if (isPressed.value) 1.3f else 1.0f,
        animationSpec = animationSpec,
        label = "thumb_scale",
    )

    // scale comes first in the chain, so the clip and background are scaled along with the
    // content; scale changes only drawing, not the measured size.
    Box(
        modifier = modifier
            .scale(thumbScale)
            .height(size.height)
            .width(size.width)
            .clip(RoundedCornerShape(8.dp))
            .background(containerColor),
        contentAlignment = Alignment.Center,
    ) {
        when (label) {
            is TickLabel.Text -> {
                Text(
                    text = label.text,
                    color = contentColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }

            is TickLabel.Icon -> {
                Icon(
                    label.icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = contentColor,
                )
            }
        }
    }
}

/**
 * Draws the track, then a row of step labels. Each label gets an equal weight, so the row's width
 * is split evenly; with four steps each label gets a quarter.
 */
@Composable
fun drawTicks(
    modifier: Modifier,
    fraction: Float,
    steps: ArrayList<SliderStep>,
    enabled: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    showProgress: Boolean,
    height: Dp,
) {
    // The drawer is rebuilt only when one of these five inputs changes; otherwise Canvas gets the
    // same instance across recompositions.
    val onDraw = remember(activeColor, enabled, showProgress, fraction, inactiveColor) {
        TrackCanvasDrawer(activeColor, enabled, showProgress, fraction, inactiveColor)
    }
    Canvas(modifier.height(height), onDraw)

    Row(
        modifier = modifier
            .height(height)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Labels are placed in list order from the row's start edge, and all of them use
        // inactiveColor.
        steps.map { step ->
            when (val label = step.label) {
                is TickLabel.Text -> {
                    Text(
                        text = label.text,
                        modifier = Modifier.weight(1f, fill = true),
                        color = inactiveColor,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                is TickLabel.Icon -> {
                    Icon(
                        label.icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .weight(1f, fill = true),
                        tint = inactiveColor,
                    )
                }
            }
        }
    }
}

/**
 * Reports through onPressChange whether any press on this source is in progress.
 */
@Composable
fun InteractionSource.handlePress(
    onPressChange: (Boolean) -> Unit,
) {
    // rememberUpdatedState keeps the latest callback, so a new lambda passed on recomposition is
    // used without restarting collection.
    val currentOnPressChange by rememberUpdatedState(onPressChange)
    val pressedInteractions = remember { mutableStateListOf<PressInteraction.Press>() }
    val collector = remember(this) { PressStateCollector(this, pressedInteractions) }
    // Keyed on the source: a new source cancels the old collection and starts the new collector.
    LaunchedEffect(key1 = this, block = collector)
    // Reading the snapshot list here subscribes this composition to it, so each add or remove
    // triggers a recomposition that reports the new value.
    currentOnPressChange(pressedInteractions.isNotEmpty())
}

/*
 * Draws a dropdown menu's animated container and one clickable menu row. DropdownMenu drives a
 * transition from expandedState that scales the surface between 0.8 and 1 and fades it between 0
 * and 1. The scale pivots on the point held in transformOriginState, and the caller's content sits
 * in a vertically scrolling Column. MenuContent lays out an optional leading icon, the text and an
 * optional trailing icon in a row. It sizes the row with the shared dimension constants and picks
 * enabled or disabled colors for each slot.
 */
package app.media2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media2.tokens.MotionSchemeKeyTokens
import app.media2.tokens.toAnimationSpec
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple

val ContentPadding = 48.dp

/**
 * MenuContent uses this as each row's minimum height, not as padding.
 */
val ContentPaddingTop = 48.dp

val SmallGap = 12.dp

val MediumGap = 8.dp

/**
 * Minimum width of every menu row.
 */
val MinWidth = 112.dp


/**
 * MenuContent passes this as the row's maximum width.
 */
val MaxHeight = 280.dp

@Composable
fun DropdownMenu(
    modifier: Modifier,
    expandedState: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    scrollState: ScrollState,
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The transition follows expandedState, so changing its targetState starts the scale and fade
    // animations.
    val transition = rememberTransition(expandedState, "DropDownMenu")
    // Scale uses the spatial motion token and alpha uses the effects token, so the two can run at
    // different speeds.
    val scaleSpec = MotionSchemeKeyTokens.FastSpatial.toAnimationSpec<Float>()
    val alphaSpec = MotionSchemeKeyTokens.FastEffects.toAnimationSpec<Float>()

    // Scale and fade follow the expand transition
    val menuScale by transition.animateFloat(transitionSpec = { scaleSpec }) { expanded ->
        if (expanded) 1.0f else 0.8f
    }
    val menuAlpha by transition.animateFloat(transitionSpec = { alphaSpec }) { expanded ->
        if (expanded) 1.0f else 0.0f
    }

    // In inspection mode the layer skips the animated values and jumps straight to the target
    // values.
    val isInspecting = LocalInspectionMode.current

    Surface(
        modifier = Modifier.graphicsLayer {
            // For example, a preview of a collapsed menu draws at scale 0.8 with alpha 0, and an
            // expanded one at scale 1 with alpha 1.
            scaleX = if (!isInspecting) menuScale else if (expandedState.targetState) 1.0f else 0.8f
            // Copying scaleX keeps the scaling uniform on both axes.
            scaleY = scaleX
            alpha = if (!isInspecting) menuAlpha else if (expandedState.targetState) 1.0f else 0.0f
            // These values are read inside the graphicsLayer block, so a new scale, alpha or
            // origin updates only the drawing layer.
            transformOrigin = transformOriginState.value
        },
        shape = shape,
        color = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
    ) {
        // The caller's modifier goes on the inner Column rather than the Surface, so it applies
        // inside the scrolling content.
        Column(
            modifier = modifier.verticalScroll(scrollState),
            content = content
        )
    }
}


@Composable
fun MenuContent(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    colors: MenuItemColors,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource?,
) {
    // clickable comes before the sizing and padding, so the ripple and the touch area cover the
    // whole padded row.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                enabled = enabled,
                onClick = onClick
            )
            .fillMaxWidth()
            .sizeIn(minWidth = MinWidth, minHeight = ContentPaddingTop, maxWidth = MaxHeight)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every slot in the row inherits the labelLarge text style.
        ProvideTextStyle(LocalTypography.current.labelLarge) {
            if (leadingIcon != null) {
                // Each slot gets its own enabled or disabled content color, chosen from the
                // enabled flag.
                CompositionLocalProvider(
                    LocalContentColor provides
                        if (enabled) colors.leadingIconColor else colors.disabledLeadingIconColor
                ) { leadingIcon() }
            }
            CompositionLocalProvider(
                LocalContentColor provides if (enabled) colors.textColor else colors.disabledTextColor
            ) { text() }
            if (trailingIcon != null) {
                CompositionLocalProvider(
                    LocalContentColor provides
                        if (enabled) colors.trailingIconColor else colors.disabledTrailingIconColor
                ) { trailingIcon() }
            }
        }
    }
}

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import r8compose.color

/** R8 name of foundation's BackgroundKt (and ClickableKt, merged); [c] is `background(color, shape)`, the colour as its packed Long; [g] is `clickable`. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** The same with the colour as a [androidx.compose.ui.graphics.Color] (app.ui2.ComposeContentLambda's paywall sections, over `material.backgroundColor`). */
    @JvmStatic
    fun c(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * ClickableKt's `clickable(enabled, onClickLabel, onClick)` as R8 left its default-argument form:
     * bit 0 of [defaults] set takes the default `enabled` (true), bit 1 the default label (none).
     * The click is any function of no argument (the tree hands on cached `Function0<*>` values); its
     * result is dropped.
     */
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )

    /** `hoverable(interactionSource)` */
    @JvmStatic
    fun k(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource): Modifier =
        modifier.hoverable(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource)

    /**
     * ClickableKt's `clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)` as R8 left its
     * default-argument form (app.ui2.ComposeContentLambda kind 9): bit 2 of [defaults] takes the default `enabled`
     * (true), bit 3 the default label (none), bit 4 the default role (none).
     */
    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?,
        onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication,
        enabled = defaults and 4 != 0 || enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
        onClick = onClick,
    )
}

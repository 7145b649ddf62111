package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import r8compose.color

/** R8 name of foundation's BackgroundKt; [c] is `background(color, shape)`, the colour as its packed Long. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** `hoverable(interactionSource)` */
    @JvmStatic
    fun k(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource): Modifier =
        modifier.hoverable(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource)
}

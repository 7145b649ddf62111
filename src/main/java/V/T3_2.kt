package V

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * material3's TextFieldDefaults under its R8 name: [b] its MinHeight; [a] the object itself, whose [a]
 * function is its `Container` with the composer passed by hand (the thicknesses in dp as Float; bit 3 of
 * [defaults] leaves the modifier out).
 */
object T3_2 {
    val b: Dp get() = TextFieldDefaults.MinHeight

    val a: T3_2 get() = this

    fun a(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier?,
        colors: TextFieldColors,
        shape: Shape,
        focusedIndicatorLineThickness: Float,
        unfocusedIndicatorLineThickness: Float,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        composer.call {
            TextFieldDefaults.Container(
                enabled, isError, interactionSource, if (defaults and 8 != 0) Modifier else modifier!!, colors, shape,
                focusedIndicatorLineThickness.dp, unfocusedIndicatorLineThickness.dp,
            )
        }
    }
}

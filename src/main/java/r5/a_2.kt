package r5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds

/** R8 name of Compose UI's ClipKt; only the members the built files call: [g] is clipToBounds. */
object a_2 {
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** compose-ui-util's `lerp(start, stop, fraction)` */
    @JvmStatic
    fun G(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** `clip(shape)` */
    @JvmStatic
    fun f(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** R8 name of foundation's SizeKt; [c] is `fillMaxWidth()`, [o] is `size(size)`, [s] is `width(width)`, [a] is `heightIn(min, max)`, with the Dp values as floats. */
object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun s(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** `fillMaxWidth(fraction)` */
    @JvmStatic
    fun e(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** `heightIn(min, max)` */
    @JvmStatic
    fun a(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** `height(height)` */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** `height(height)`, the Dp as an int */
    @JvmStatic
    fun g(modifier: Modifier, height: Int): Modifier = modifier.height(Dp(height.toFloat()))

    /** `size(width, height)` */
    @JvmStatic
    fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** `sizeIn(minWidth, minHeight, maxWidth, maxHeight)` with its defaults mask: a set bit (1, 2, 4, 8) leaves that bound unspecified */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (defaults and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (defaults and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )

    /** `fillMaxHeight(fraction)` (app.ui.content.SwitchingLambda kinds 3 and 8: their icon and text columns). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** `heightIn(min, max)`; a set bit 2 of [mask] leaves [max] unspecified (app.flow.ScheduleRowContent kind 2's row). */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(Dp(min), if ((mask and 2) != 0) Dp.Unspecified else Dp(max))
}

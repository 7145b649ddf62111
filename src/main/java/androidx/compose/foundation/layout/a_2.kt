package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** R8 name of foundation's PaddingKt; [l] is `padding(all)`, [m] and [n] are `padding(horizontal, vertical)`, with the Dp values as floats. */
object a_2 {
    /** `padding(paddingValues)`, as the troubleshooting log's body pads itself by its scaffold's padding. */
    @JvmStatic
    fun k(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun l(modifier: Modifier, all: Int): Modifier = modifier.padding(Dp(all.toFloat()))

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** `padding(horizontal = ...)` with R8's default mask (2: vertical left at its default, 0 dp). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, mask: Int): Modifier = modifier.padding(horizontal = Dp(horizontal))

    /** `padding(horizontal, vertical)` with R8's default mask: bit 2 leaves vertical at 0 dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(horizontal.toFloat()), if (mask and 2 != 0) Dp(0f) else Dp(vertical))

    /** `PaddingValues(start, top, end, bottom)`; [defaults] marks the sides left at 0. */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** `padding(horizontal, vertical)` with the horizontal Dp as a float; bit 2 of [mask] leaves vertical at 0 dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(horizontal), if (mask and 2 != 0) Dp(0f) else Dp(vertical))

    /** `padding(start, top, end, bottom)`; [mask] bits 1, 2, 4, 8 leave a side at 0 dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) Dp(0f) else Dp(start),
        if (mask and 2 != 0) Dp(0f) else Dp(top),
        if (mask and 4 != 0) Dp(0f) else Dp(end),
        if (mask and 8 != 0) Dp(0f) else Dp(bottom),
    )

    /** [p] with the top Dp as an int. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Int, end: Float, bottom: Float, mask: Int): Modifier =
        p(modifier, start, top.toFloat(), end, bottom, mask)

    /** [n] with the vertical Dp as an int. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Int, mask: Int): Modifier = n(modifier, horizontal, vertical.toFloat(), mask)

    /** [p] with the bottom Dp as an int. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Int, mask: Int): Modifier =
        p(modifier, start, top, end, bottom.toFloat(), mask)

    /**
     * The account screen's scaffold modifier (app.compose.util.AccountScreen): a static with no
     * argument, so one made from `Modifier` itself; read as `Modifier.fillMaxSize()` (a guess: the
     * name does not say).
     */
    @JvmStatic
    fun r(): Modifier = Modifier.fillMaxSize()

    /** IntrinsicKt's `height(intrinsicSize)`, merged here by R8 (app.ui.content.SwitchingLambda kinds 3 and 8: a row as high as its tallest child). */
    @JvmStatic
    fun g(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
}

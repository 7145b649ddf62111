package Z6

import androidx.compose.foundation.clickable

/**
 * R8 holder of small helpers the step slider calls: [a] `DpSize(width, height)` packed (width in the
 * high 32 bits), [z] and [A] kotlin's `coerceIn` for Float and Int.
 */
object e_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun z(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun A(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * ConfigCat's `autoPoll(configure)`, the options' polling mode (ServiceFactory case 24; the SDK
     * is not served): the stand-in client polls nothing, so the mode is its configuration block as
     * handed in, not run.
     */
    @JvmStatic
    fun n(configure: Function1<*, *>): Any = configure

    /** kotlin's `coerceAtMost` for Float (the weight modifier's bound). */
    @JvmStatic
    fun w(value: Float, max: Float): Float = value.coerceAtMost(max)

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper's default kind restarts (no file holds its body,
     * nothing else calls it; written from the restart alone): a box whose tap runs [onClick] while [enabled]; [value]
     * and the timeline's [state] are handed to it with no use the tree shows.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(modifier: androidx.compose.ui.Modifier, enabled: Boolean, value: W5.H_2, state: e7.e_2, onClick: () -> Unit) {
        androidx.compose.foundation.layout.Box(modifier.clickable(enabled = enabled, onClick = onClick))
    }
}

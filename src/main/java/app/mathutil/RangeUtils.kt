package app.mathutil

/** Invented name of compose-ui-util's MathHelpers: [scale] is `lerp(start, stop, fraction)`. */
object RangeUtils {
    @JvmStatic
    fun scale(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}

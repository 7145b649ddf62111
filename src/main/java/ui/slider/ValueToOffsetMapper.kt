/*
 * Maps a value in range to an x offset from 0 to width. With range 0..10 and width 200, 2.5 maps
 * to 50 and 12 is clamped to 200; a zero span maps every value to 0.
 */
package ui.slider

import androidx.compose.ui.util.lerp

class ValueToOffsetMapper(
    private val range: ClosedFloatingPointRange<Float>,
    private val width: Float
) : (Float) -> Float {
    override fun invoke(value: Float): Float {
        val span = range.endInclusive - range.start
        val fraction =
            (if (span == 0f) 0f else (value - range.start) / span).coerceIn(0f, 1f)
        return lerp(
            0f,
            width,
            fraction
        )
    }
}

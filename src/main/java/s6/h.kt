package s6

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of the line chart (app/flow2/Chart.kt), written from its callers: the tree holds no builder.
 * [values] are the points drawn left to right, [g] the highlight colour (a boxed colour, `w0.r_2`), and
 * [touched] the position (packed Offset) a press or drag last reached, or null.
 */
class h(values: List<Float>, highlightColor: Long) {
    val values: MutableState<List<Float>> = mutableStateOf(values)

    @JvmField
    val g: MutableState<w0.r_2> = mutableStateOf(w0.r_2.box(highlightColor))

    val touched: MutableState<Long?> = mutableStateOf(null)

    /** A pointer at ([x], [y]) on the chart (ActionHandler2 kind 22, a drag): recorded while [pressed], else cleared. */
    fun c(x: Float, y: Float, pressed: Boolean) {
        touched.value = if (pressed) packOffset(androidx.compose.ui.geometry.Offset(x, y)) else null
    }
}

/** An Offset packed into a Long as Compose packs it (x in the high half). */
internal fun packOffset(offset: androidx.compose.ui.geometry.Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun unpackOffset(value: Long) =
    androidx.compose.ui.geometry.Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))

package r8compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/*
 * The decompiled tree passes Compose's inline classes by their JVM values (Color and TextUnit as
 * Long, Dp as Float, TextOverflow as Int). The forwarders under the R8 names turn them back into
 * the library's types here; nothing is computed beyond the library's own packing.
 */

/** A Color from its packed value. */
fun color(value: Long): Color = Color(value.toULong())

/** The packed value of a Color. */
fun Color.packed(): Long = value.toLong()

/** A TextUnit from its packed value: the unit type in bits 32..39, the float in the low bits. */
fun textUnit(raw: Long): TextUnit {
    val type = raw and 0xFF00000000L
    return if (type == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(raw.toInt()), TextUnitType(type))
}

/** A TextOverflow from its value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
fun textOverflow(value: Int): TextOverflow =
    when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

/** A Dp from its float value. */
fun dp(value: Float): Dp = Dp(value)

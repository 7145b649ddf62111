package Z7

import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.TextUnitType

/**
 * R8 holder of Compose's unit helpers; [K] is `Int.sp` as the packed TextUnit value the tree
 * passes on (the unit type in bits 32..39, the float in the low bits; r8compose.textUnit reads it).
 */
object D_2 {
    @JvmStatic
    fun K(value: Int): Long = TextUnitType.Sp.type or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** `Modifier.rotate(degrees)`. */
    @JvmStatic
    fun b0(modifier: androidx.compose.ui.Modifier, degrees: Float): androidx.compose.ui.Modifier =
        modifier.rotate(degrees)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dimension

import androidx.compose.ui.unit.sp

/** Compose's TextUnit functions by packed values, as app.text4.TextFieldHelper calls them. */
object TextUnits {
    /** `value.sp`, packed. */
    fun sp(value: Int): Long = value.sp.packedValue

    /** `checkArithmetic(TextUnit)`: throws for an unspecified unit. */
    fun checkArithmetic(packed: Long) = androidx.compose.ui.unit.checkArithmetic(androidx.compose.ui.unit.TextUnit(packed))

    /** `pack(unitType, value)`, packed; the caller names the value first. */
    fun pack(value: Float, unitType: Long): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue
}

package units

import androidx.compose.ui.unit.Dp

/** Invented name of Compose's `Dp` helpers, as the decompiled code compares a Dp's raw value. */
object DpValues {
    /** `Dp.equals` of two raw values (`Dp(value) == Dp(other)`). */
    fun isEqual(value: Float, other: Int): Boolean = Dp(value) == Dp(other.toFloat())
}

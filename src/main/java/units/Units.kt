package units

import androidx.compose.ui.unit.sp

/** Invented name of Compose's text units: `sp(value)` is `value.sp` as its packed value (which `TextUnit(packed)` takes back). */
object Units {
    fun sp(value: Int): Long = value.sp.packedValue
}

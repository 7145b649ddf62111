package v0

import androidx.compose.ui.geometry.Offset

/** R8's name for Compose's geometry `Offset` (a packed pair of floats): `a` the packed value. */
typealias b_2 = Offset

val Offset.a: Long get() = packedValue

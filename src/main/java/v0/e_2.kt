package v0

import androidx.compose.ui.geometry.Size

/** R8's name for Compose's geometry `Size` (a packed pair of floats): `a` the packed value, `d` width, `b` height. */
typealias e_2 = Size

val Size.a: Long get() = packedValue

fun Size.Companion.d(packed: Long): Float = Size(packed).width

fun Size.Companion.b(packed: Long): Float = Size(packed).height

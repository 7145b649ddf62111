package m1

import androidx.compose.ui.unit.Constraints

/**
 * R8's name for Compose's `Constraints` (packed in a Long): `a` the packed value; on the packed
 * value `k` isZero, `d`/`c` hasBoundedWidth/Height, `h`/`g` maxWidth/maxHeight.
 */
typealias a_2 = Constraints

val Constraints.a: Long get() = value

fun Constraints.Companion.k(packed: Long): Boolean = Constraints(packed).isZero

fun Constraints.Companion.d(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

fun Constraints.Companion.c(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

fun Constraints.Companion.h(packed: Long): Int = Constraints(packed).maxWidth

fun Constraints.Companion.g(packed: Long): Int = Constraints(packed).maxHeight

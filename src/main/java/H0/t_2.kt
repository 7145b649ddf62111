package H0

import androidx.compose.ui.input.pointer.PointerInputChange

/** R8 name of compose-ui's `PointerInputChange`: [c] its position, packed. */
typealias t_2 = PointerInputChange

val PointerInputChange.c: Long get() = position.packedValue

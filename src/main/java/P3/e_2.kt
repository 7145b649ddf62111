package P3

import coil.size.Dimension
import coil.size.Size

/** R8's names for coil's image request size: `e_2` Size (`c` = Size.ORIGINAL), `a_2` Dimension.Pixels. */
typealias e_2 = Size

typealias a_2 = Dimension.Pixels

val Size.Companion.c: Size get() = Size.ORIGINAL

package P3

import coil.size.Dimension

/** R8's name for coil's `Dimension.Undefined` (its instance `e`). */
object b_2 {
    @JvmField
    val e: Dimension = Dimension.Undefined
}

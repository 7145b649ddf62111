/*
 * Width and height pair of Dimensions, with a shared ZERO size.
 */
package geometry

data class Size(val width: Dimension, val height: Dimension) {
  companion object {
    @JvmField
    val ZERO = Size(Dimension.Zero, Dimension.Zero)
  }
}

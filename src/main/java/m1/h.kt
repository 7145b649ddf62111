package m1

/** R8 holder of `DpSize`'s members on its packed value (width in the high 32 bits): [c] width, [b] height, as Dp floats. */
object h {
    @JvmStatic
    fun c(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}

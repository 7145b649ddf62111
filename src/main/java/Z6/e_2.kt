package Z6

/**
 * R8 holder of small helpers the step slider calls: [a] `DpSize(width, height)` packed (width in the
 * high 32 bits), [z] and [A] kotlin's `coerceIn` for Float and Int.
 */
object e_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun z(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun A(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** kotlin's `coerceAtMost` for Float (the weight modifier's bound). */
    @JvmStatic
    fun w(value: Float, max: Float): Float = value.coerceAtMost(max)
}

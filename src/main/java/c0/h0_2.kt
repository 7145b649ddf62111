package c0

/** R8 holder of Material 3's disabled content alpha (`a`, 0.38), as the paywall's close button reads it. */
object h0_2 {
    @JvmField
    val a: Float = 0.38f
}

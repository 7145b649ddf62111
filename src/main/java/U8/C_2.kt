package U8

/** R8 holder of Kotlin's `Unit` (`a`). */
object C_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}

package V8

/** R8 holder of kotlin.collections' EmptyList ([m]). */
object v_2 {
    @JvmField
    val m: List<Nothing> = emptyList()
}

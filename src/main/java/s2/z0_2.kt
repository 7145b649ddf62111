package s2

/** R8 holder of the app's length text that ContentRenderer kind 1 calls (in no file): the number followed by its unit, "45m". */
object z0_2 {
    @JvmStatic
    fun b(value: Int, unit: String): String = "$value$unit"
}

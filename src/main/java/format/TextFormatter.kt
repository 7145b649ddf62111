package format

/** R8's outlined string concatenation: the number followed by the suffix ("90" + "m"). */
object TextFormatter {
    @JvmStatic
    fun withSuffix(value: Int, suffix: String): String = "$value$suffix"
}

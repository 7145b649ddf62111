package hashing

/** The hash step R8 outlined from the data classes' generated hashCode: (hash + value) * multiplier. */
object HashUtils {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + Integer.hashCode(value)) * multiplier
}

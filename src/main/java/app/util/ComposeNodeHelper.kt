package app.util

/** The hash step R8 outlined from the data classes' generated hashCode: (hash + value) * multiplier. */
object ComposeNodeHelper {
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + Integer.hashCode(value)) * multiplier
}

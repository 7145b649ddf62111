package app.util

/** Forwarder for Java callers of Kotlin's comparison helpers under the name the tree uses. */
object StringUtils {
    /** `compareValues(a, b)`, as R8 left it in `sortedBy { it.key }` comparators. */
    @JvmStatic
    fun compareKeys(a: String?, b: String?): Int = compareValues(a, b)
}

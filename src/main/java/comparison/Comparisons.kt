package comparison

/**
 * Forwarder: the Kotlin standard library's `kotlin.comparisons.compareValues` under the name the
 * tree's Java calls it by (`Comparisons.compareValues(a, b)`; nulls first).
 */
object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}

package app.util

/**
 * R8's merged static helper class `ParcelHelpers` (stdlib collection builders among UI helpers);
 * only the members the built files call. Open: left-out Java files extend it.
 */
open class ParcelHelpers {
    companion object {
        /** kotlin.collections.listOf(vararg): the items as a fixed-size list. */
        @JvmStatic
        fun <T> asList(vararg items: T): List<T> = items.asList()

        /** kotlin.collections.listOf(element) */
        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> = listOf(item)

        /** kotlin.collections.listOf(vararg) */
        @JvmStatic
        fun <T> listOf(items: Array<out T>): List<T> = items.asList()
    }
}

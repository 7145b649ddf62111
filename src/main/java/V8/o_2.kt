package V8

/** Forwarders of the R8 static class V8.o_2 (kotlin.collections; only the members the tree calls). */
object o_2 {
    /** CollectionsKt.last. */
    @JvmStatic
    fun R0(list: List<*>): Any? = list.last()

    /** CollectionsKt.plus(Collection, element): a new list with [element] added at the end. */
    @JvmStatic
    fun Z0(list: Collection<Any?>, element: Any?): List<Any?> = list + element
}

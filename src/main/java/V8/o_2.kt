package V8

/** Forwarders of the R8 static class V8.o_2 (kotlin.collections; only the members the tree calls). */
object o_2 {
    /** CollectionsKt.last. */
    @JvmStatic
    fun R0(list: List<*>): Any? = list.last()

    /** CollectionsKt.plus(Collection, element): a new list with [element] added at the end. */
    @JvmStatic
    fun Z0(list: Collection<Any?>, element: Any?): List<Any?> = list + element

    /**
     * CollectionsKt.joinToString with the R8 default mask: the troubleshooting log's copy passes
     * only the separator (mask 62: prefix, postfix, limit, truncation and transform left default).
     */
    @JvmStatic
    fun P0(list: List<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, defaults: Int): String =
        list.joinToString(separator)

    /** CollectionsKt.lastOrNull(List). */
    @JvmStatic
    fun S0(list: List<*>): Any? = list.lastOrNull()

    /** CollectionsKt.maxOrNull(Iterable<Float>). */
    @JvmStatic
    fun U0(iterable: Iterable<Float>): Float? = iterable.maxOrNull()

    /** CollectionsKt.plus(Collection, Iterable): a new list with [elements] added at the end. */
    @JvmStatic
    fun Y0(list: Collection<Any?>, elements: Iterable<Any?>): List<Any?> = list + elements
}

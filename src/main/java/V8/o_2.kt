package V8

/** Forwarders of the R8 static class V8.o_2 (kotlin.collections; only the members the tree calls). */
object o_2 {
    /** CollectionsKt.last. */
    @JvmStatic
    fun R0(list: List<*>): Any? = list.last()
}

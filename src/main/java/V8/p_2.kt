package V8

/** Forwarders of the R8 static class V8.p_2 (kotlin.collections' iterables; only the members the tree calls). */
object p_2 {
    /** CollectionsKt.collectionSizeOrDefault (internal to the standard library): a collection's size, else [default]. */
    @JvmStatic
    fun m0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

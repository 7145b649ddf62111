package collections

/** Invented name of kotlin's CollectionsKt (Iterables): [collectionSizeOrDefault] is its `collectionSizeOrDefault(default)`. */
object CollectionUtils {
    @JvmStatic
    fun collectionSizeOrDefault(values: Iterable<*>, default: Int): Int = if (values is Collection<*>) values.size else default
}

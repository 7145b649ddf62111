package app.lists

/**
 * Foundation's `items(list, key, contentType)` wrappers as the category tab row makes them
 * (app/lambdas/CategoryTabRow.kt, kinds 22 and 23): the index's item handed to the item's [mapper].
 */
class IndexedListLambda(private val kind: Int, private val mapper: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}

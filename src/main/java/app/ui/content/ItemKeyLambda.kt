package app.ui.content

/**
 * A lazy list's item key as app.compose.lambdas.LazyRowLambda's task list builds it, `(kind, keySource, items)`: the key
 * of the item at an index is what [keySource] gives for that item. No file holds it; written from that caller.
 */
class ItemKeyLambda(private val kind: Int, private val keySource: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySource(items[index])!!
}

package app.ui.content

/**
 * A lazy list's key for the item at an index: [key] of the item of [items] there (what foundation's
 * `items(list, key)` makes; kinds 9 and 10 for the scheduled notifications' two lists, both the same).
 * Written from app.regex.DispatchLambda kind 14, its caller; no file of the tree holds it.
 */
class IndexedKeyLambda(
    private val kind: Int,
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

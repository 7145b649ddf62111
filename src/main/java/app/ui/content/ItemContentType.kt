package app.ui.content

/**
 * A task sheet's row type (app.flow.LazyColumnContent's `ItemContentType(3, subtasks)`): every row of [kind] is
 * one type, so the list reuses a row for another. Written from that caller.
 */
class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

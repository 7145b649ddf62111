package actions

/**
 * A theme colour's radio button (app.flow.LazyItemContent kind 1; no file holds it, written from
 * that caller): hands the colour to the list's click callback.
 */
class ItemAction(val kind: Int, val onClick: (Any?) -> Any?, val item: Any?) : () -> Any? {
    override fun invoke(): Any? = onClick(item)
}

package app.keys

import app.categories.key
import app.search.SymbolCategoryViewEntity

/**
 * The category tab row's item lambdas (app/lambdas/CategoryTabRow.kt, `items(categories, key = ...)`
 * as kotlinc makes it): kind 19 is a tab's key, its category's key; kind 20 the list's default
 * content type (none).
 */
class IndexedMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        19 -> (item as SymbolCategoryViewEntity).key
        else -> null
    }
}

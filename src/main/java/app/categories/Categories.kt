package app.categories

import app.search.SymbolCategoryViewEntity
import app.search.SymbolsByCategory
import app.search.SymbolsCategoryIndex

/** The symbol picker's category tab row (app/wheelpicker's CategoryTabItem): a category, keyed by its id. */
typealias Category = SymbolCategoryViewEntity

val SymbolCategoryViewEntity.key: String get() = id

/** The tabs are the grouped symbols' category headers, each keyed by its category and holding its row. */
typealias CategoryTabs = SymbolsByCategory

val SymbolsByCategory.tabs: List<SymbolsCategoryIndex> get() = categoryIndices

val SymbolsCategoryIndex.key: String get() = categoryId

package app.search

/**
 * The category tab row's name (app/lambdas/MultiplexLambda.kt kind 8, app/lambdas/CategoryTabRow.kt)
 * for the grouped symbols, whose `groups` are the symbols by category (the tabs' categories are its keys).
 */
typealias SearchLists = SymbolsByCategory

val SymbolsByCategory.groups: Map<SymbolCategoryViewEntity, List<SymbolViewEntity>> get() = symbolsByCategory

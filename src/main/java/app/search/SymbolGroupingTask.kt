package app.search

import app.symbols.Symbol
import app.symbols.SymbolCategory

/**
 * The symbols screen's sections (written from SymbolsSearchViewModel.loadSymbols, its caller): the
 * store's symbols, each once, under the catalog's categories in catalog order, each mapped for the
 * list (selected, unlocked for a pro user or a free symbol) by SearchResultGrouper. A symbol the
 * catalog gives no category shows only in search results.
 */
internal class SymbolGroupingTask(
    private val symbols: Map<String, List<Symbol>>,
    private val viewModel: SymbolsSearchViewModel,
    private val isPro: Boolean,
) {
    suspend fun run(): Map<SymbolCategoryViewEntity, List<SymbolViewEntity>> {
        val store = viewModel.symbolsStore
        val catalogSymbols = symbols.values.flatten().distinct()
        val categories = store.getCategories()
        val byCategory = LinkedHashMap<SymbolCategory?, Iterable<Symbol>>()
        for (category in categories) {
            byCategory[category] = catalogSymbols.filter { store.categoryOf(it) == category }
        }
        val sections = SearchResultGrouper(byCategory, viewModel, isPro).group()
        return categories.associate { category ->
            SymbolCategoryViewEntity(category.id, category.resource) to sections[category.toString()].orEmpty()
        }
    }
}

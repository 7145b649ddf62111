/*
 * Maps each category's symbols to view entities and keys the result by the category's text form,
 * keeping a null category as the null key.
 */
package app.search

import app.symbols.Symbol
import app.symbols.SymbolCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchResultGrouper(
    private val symbolsByCategory: Map<SymbolCategory?, Iterable<Symbol>>,
    private val repository: SymbolsSearchViewModel,
    private val isPremium: Boolean
) {
    suspend fun group(): Map<String?, List<SymbolViewEntity>> {
        val result = mutableMapOf<String?, List<SymbolViewEntity>>()

        for ((category, symbols) in symbolsByCategory) {
            val categoryName = withContext(Dispatchers.Default) {
                category?.toString()
            }
            val symbolViewEntities = symbols.map { symbol ->
                withContext(Dispatchers.Default) {
                    SearchResultMapper(symbol, repository, isPremium).map()
                }
            }
            // Two categories with the same toString share a key, so the later one in iteration
            // order replaces the earlier list.
            result[categoryName] = symbolViewEntities
        }

        return result
    }
}

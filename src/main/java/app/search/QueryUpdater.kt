/*
 * Turns each search query into UI state: a blank query resets the category view, and any other
 * query is filtered on a background dispatcher and published as a SearchResult.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class QueryUpdater(
    private val repository: SymbolsSearchViewModel
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        value.toCharArray()
        // Premium status is read once per query, so the filter and the published isPro flag agree.
        val isPremium = repository.premiumChecker.isServiceAvailable()
        if (value.isBlank()) {
            repository.updateCategoryIndex(isPremium)
        } else {
            val symbols = withContext(Dispatchers.Default) {
                SearchQueryFilter(repository, value, isPremium).filter()
            }
            repository.uiState.update {
                SearchResult(
                    isPro = isPremium,
                    symbols = symbols
                )
            }
        }
    }

}

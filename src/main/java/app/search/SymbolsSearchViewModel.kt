/*
 * Holds the search screen's state: a UI state flow that starts as loading and a query flow that
 * starts empty. On creation it launches two collectors in the view model scope, which run until
 * that scope is cancelled. loadSymbols fetches the symbols and groups them by category off the
 * main thread. It then works out where each category starts in the flattened row list and
 * publishes the grouped result as the new state.
 */
package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.alerts.AlertRepository
import app.paywall3.SubscriptionManager
import app.symbols.SymbolsStore

class SymbolsSearchViewModel(
    savedStateHandle: SavedStateHandle,
    val symbolsStore: SymbolsStore,
    val repository: AlertRepository?,
    val premiumSubscriptionManager: SubscriptionManager,
) : ViewModel() {
    /**
     * Null when the saved state holds no symbolId entry.
     */
    val symbolId: String? = savedStateHandle["symbolId"]

    val uiState = MutableStateFlow<SymbolsState>(SymbolsLoading)
    val searchQuery = MutableStateFlow<String>("")

    init {
        // Each collector receives this view model.
        viewModelScope.launch { SearchLabelCollector(this@SymbolsSearchViewModel).collect() }

        viewModelScope.launch { SearchCollector(this@SymbolsSearchViewModel).collect() }
    }

    suspend fun loadSymbols(isPro: Boolean) {
        val symbols = symbolsStore.getSymbols()
        val symbolsByCategory: Map<SymbolCategoryViewEntity, List<SymbolViewEntity>> =
            withContext(Dispatchers.Default) {
                // Runs on the Default dispatcher and receives the view model and isPro.
                SymbolGroupingTask(symbols, this@SymbolsSearchViewModel, isPro).run()
            }
        val categoryIndices = ArrayList<SymbolsCategoryIndex>()
        var index = 0
        // Map iteration order sets row order; e.g. categories of 2 and 3 symbols start at rows 0
        // and 3.
        for ((category, categorySymbols) in symbolsByCategory) {
            categoryIndices.add(SymbolsCategoryIndex(category.id, index))
            // each category takes one row for its header plus one per symbol
            index += categorySymbols.size + 1
        }
        // Replaces the whole state, whatever it held before, including loading.
        uiState.update { SymbolsByCategory(isPro, symbolsByCategory, categoryIndices) }
    }

}

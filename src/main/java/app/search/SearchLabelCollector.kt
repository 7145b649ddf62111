/*
 * Refreshes the category index with every premium status that the premium flow emits.
 */
package app.search

import kotlinx.coroutines.flow.FlowCollector

class SearchLabelCollector(
    private val repository: SymbolsSearchViewModel,
): FlowCollector<Boolean> {

    suspend fun collect() {
        // Suspends until the flow completes or is cancelled.
        repository.premiumManager.holder.premium.collect(this)
    }

    override suspend fun emit(value: Boolean) {
        repository.updateCategoryIndex(value)
    }

}

/*
 * Feeds every search query into a fresh QueryUpdater.
 */
package app.search

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class SearchCollector(
    private val repository: SymbolsSearchViewModel,
) {

    /**
     * Suspends while searchQuery emits; collectLatest cancels an unfinished update when a newer
     * query arrives.
     */
    suspend fun collect(): Unit =
        repository.searchQuery
            .map {
                it
            }
            .collectLatest { query ->
                QueryUpdater(repository).emit(query)
            }
}

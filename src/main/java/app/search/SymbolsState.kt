package app.search

/**
 * The symbols screen's state: loading, the symbols grouped by category (with the list row of each
 * category's header), or a search's flat result (SearchResult). Written from the view model and
 * the search, which build these.
 */
sealed class SymbolsState

/** The catalog is not read yet. */
object SymbolsLoading : SymbolsState()

/** The symbols by category, for a user who is pro or not, with each category header's row. */
data class SymbolsByCategory(
    val isPro: Boolean,
    val symbolsByCategory: Map<SymbolCategoryViewEntity, List<SymbolViewEntity>>,
    val categoryIndices: List<SymbolsCategoryIndex>,
) : SymbolsState()

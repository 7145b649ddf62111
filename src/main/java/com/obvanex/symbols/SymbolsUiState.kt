package com.obvanex.symbols

/**
 * The symbol picker's states under the names `app.ui.content.StateCollector` kind 4 reads: [Data] is the symbols by
 * category, [SearchResult] a search's flat list (each with the user's pro flag).
 */
object SymbolsUiState {
    typealias Data = app.search.SymbolsByCategory

    typealias SearchResult = app.search.SearchResult
}

/*
 * Symbols state carrying a flat symbol list and the pro flag.
 */
package app.search

data class SearchResult(
    val isPro: Boolean,
    val symbols: List<SymbolViewEntity>,
) : SymbolsState() {
}

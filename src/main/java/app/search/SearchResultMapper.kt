/*
 * Builds the list-row view of one symbol from the symbol and the currently selected id.
 */
package app.search

import app.symbols.Symbol

class SearchResultMapper(
    private val symbol: Symbol,
    private val repository: SymbolsSearchViewModel,
    private val isPremium: Boolean
) {
    /**
     * A non-free symbol stays locked unless isPremium is true.
     */
    fun map(): SymbolViewEntity {
        return SymbolViewEntity(
            id = symbol.id,
            name = symbol.name,
            code = symbol.code,
            isSelected = repository.symbolId == symbol.id,
            icon = symbol.resource,
            isUnlocked = symbol.isFree || isPremium
        )
    }
}

/*
 * Finds symbols whose store key contains the query, then maps each match to a view entity; queries
 * with symbol-like characters are first reduced to a neutral emoji form, and all other queries are
 * lowercased.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.regex.Pattern

class SearchQueryFilter(
    private val repository: SymbolsSearchViewModel,
    private val query: String,
    private val isPremium: Boolean,
) {
    suspend fun filter(): List<SymbolViewEntity> {
        var searchString = query
        // One matching character anywhere is enough (symbol, format or unassigned Unicode
        // categories), so "a+b" takes this branch because of the math sign and is not lowercased.
        val isEmoji = PATTERN_CATEGORY.matcher(searchString).find()
        if (isEmoji) {
            // Reduce emoji to their neutral form: no skin tones, no gender variants
            SKIN_TONES.forEach {
                searchString = searchString.replace(it, "")
            }
            searchString = searchString.replace("\u200D\u2640", "")
            searchString = searchString.replace("\u200D\u2642", "")
            searchString = searchString.replace("👩", "🧑")
            searchString = searchString.replace("👨", "🧑")
        } else {
            searchString = searchString.lowercase(Locale.ROOT)
        }

        // A symbol listed under several matching keys appears only once, because the flattened
        // lists are deduplicated before mapping.
        return repository.symbolsStore.getSymbols()
            .filterKeys {
                it.contains(searchString)
            }.values
            .flatten()
            .distinct()
            .map {
                withContext(Dispatchers.Default) {
                    SearchResultMapper(it, repository, isPremium).map()
                }
            }
    }

    companion object {
        private val PATTERN_CATEGORY = Pattern.compile("[\\p{So}\\p{Sk}\\p{Sc}\\p{Sm}\\p{Cf}\\p{Cn}]")
        private val SKIN_TONES = listOf("\uD83C\uDFFB", "\uD83C\uDFFC", "\uD83C\uDFFD", "\uD83C\uDFFE", "\uD83C\uDFFF")
    }
}

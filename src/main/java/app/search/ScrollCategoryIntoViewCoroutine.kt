/*
 * Jumps the lazy list, without animation, to the first row of the chosen category; categoryIndex
 * must be in range.
 */
package app.search

import androidx.compose.foundation.lazy.LazyListState

class ScrollCategoryIntoViewCoroutine(private val lazyListState: LazyListState, private val categoryEntry: SymbolsByCategory, private val categoryIndex: Int) {
    suspend fun run() {
        lazyListState.scrollToItem(
            categoryEntry.categoryIndices[categoryIndex].index
        )
    }
}

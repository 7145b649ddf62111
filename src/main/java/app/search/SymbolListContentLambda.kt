/*
 * Builds composable content lambdas for lazy list rows and for a navigation destination. Both row
 * builders look up the symbol at the given index and render it with symbolSection, passing both
 * callbacks through. The destination builder ignores the back stack entry and forwards the model,
 * state and content to a static helper with a leading null.
 */
package app.search

import W.f_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.symbolSection
import d0.e0_2

// Row content of the symbol list, one symbol per index
fun symbolListItemContent(
    items: List<SymbolViewEntity>,
    onSymbolClick: (SymbolViewEntity) -> Unit,
    onAction: () -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val itemData = items[index]
    symbolSection(itemData, onSymbolClick, onAction)
}

// Same row content, wrapped in a Box
fun boxedSymbolListItemContent(
    items: List<SymbolViewEntity>,
    onSymbolClick: (SymbolViewEntity) -> Unit,
    onAction: () -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val itemData = items[index]
    Box {
        // The row index must lie within items, or items[index] above throws; the Box is the only
        // difference from symbolListItemContent.
        symbolSection(itemData, onSymbolClick, onAction)
    }
}

/**
 * The entry passed when the destination is shown is unused.
 */
fun symbolsDestinationContent(
    model: f_2,
    state: e0_2,
    content: @Composable (Any?, Any?) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Z8.b_2.h(null, model, state, content)
}

@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.jobs

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.search.SymbolViewEntity
import app.search.SymbolsByCategory
import app.search.SymbolsSearchViewModel
import app.search.boxedSymbolListItemContent
import app.search.symbolListItemContent
import app.common.symbolPicker
import app.ui.symbolSection

/*
 * The symbol picker's pieces as app.ui.compose2.ComposeLambda2 kinds 16-19 restart them
 * (`UiHelpersKt.SymbolSection/SearchScreen/ResultList/ResultScreen`): their bodies and callers are in no file.
 * Written from the restarts' arguments alone, plainly, over the view model's own state.
 */

/** One symbol: the written symbol row [symbolSection] (app/ui/SymbolSection.kt), which does this work. */
@Composable
fun SymbolSection(symbol: SymbolViewEntity, onSymbolClick: (SymbolViewEntity) -> Unit, onLocked: () -> Unit) =
    symbolSection(symbol, onSymbolClick, onLocked)

/** The symbol picker over [viewModel] (R8's name, `SearchScreen(viewModel, Function0, Function1)`): the written picker [symbolPicker], which does this work. */
@Composable
fun SearchScreen(viewModel: SymbolsSearchViewModel, onOpenPremium: () -> Unit, onSymbolSelected: (Any?) -> Unit) =
    symbolPicker(viewModel, onOpenPremium, onSymbolSelected)

/** The loaded symbols, every category's in turn, in one list: each row the tree's boxed row content (app/search/SymbolListContentLambda). */
@Composable
fun ResultList(state: SymbolsByCategory, onSymbolClick: (SymbolViewEntity) -> Unit, onLocked: () -> Unit) {
    LazyColumn {
        for (symbols in state.symbolsByCategory.values) {
            items(symbols.size, itemContent = boxedSymbolListItemContent(symbols, onSymbolClick, onLocked))
        }
    }
}

/** A list of [symbols]: each row the tree's row content (app/search/SymbolListContentLambda), over the same three values. */
@Composable
fun ResultScreen(symbols: List<SymbolViewEntity>, onSymbolClick: (SymbolViewEntity) -> Unit, onLocked: () -> Unit) {
    LazyColumn {
        items(symbols.size, itemContent = symbolListItemContent(symbols, onSymbolClick, onLocked))
    }
}

@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.jobs

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.search.SymbolViewEntity
import app.search.SymbolsByCategory
import app.search.SymbolsSearchViewModel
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

/** The picker over [viewModel]: its search field, a back button running [onBack], the loaded symbols' list. */
@Composable
fun SearchScreen(viewModel: SymbolsSearchViewModel, onBack: () -> Unit, onSymbolClick: (SymbolViewEntity) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    Column {
        TextButton(onClick = onBack) { Text(stringResource(android.R.string.cancel)) }
        OutlinedTextField(value = query, onValueChange = { viewModel.searchQuery.value = it })
        (state as? SymbolsByCategory)?.let { ResultList(it, onSymbolClick, onBack) }
    }
}

/** The loaded symbols, every category's in turn, as one list ([ResultScreen]). */
@Composable
fun ResultList(state: SymbolsByCategory, onSymbolClick: (SymbolViewEntity) -> Unit, onLocked: () -> Unit) =
    ResultScreen(state.symbolsByCategory.values.flatten(), onSymbolClick, onLocked)

/** A list of [symbols], one [SymbolSection] each. */
@Composable
fun ResultScreen(symbols: List<SymbolViewEntity>, onSymbolClick: (SymbolViewEntity) -> Unit, onLocked: () -> Unit) {
    LazyColumn {
        items(symbols) { SymbolSection(it, onSymbolClick, onLocked) }
    }
}

package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.search.SearchResult
import app.search.SymbolViewEntity
import app.search.SymbolsByCategory
import app.search.SymbolsSearchViewModel
import app.search.symbolListItemContent
import app.ui.symbolSection
import app.lambdas.CategoryTabRow
import app.di.AppComponent2
import app.exceptions.ExceptionsStore
import app.ui.content.EventActionRunnable
import app.ui3.TroubleshootScreen
import com.obvanex.StructuredApplication
import app.viewmodel.hiltViewModel
import selection.SelectionStore

/**
 * The symbol picker, written: the symbols route's content (app/ui2/ComposeContentLambda.kt kind 20)
 * calls `CommonUi.screen(null, onLocked, onPicked, composer, 0)` (app.common.CommonUi), but no body
 * of it stands in the tree. Plain Material 3 over
 * [SymbolsSearchViewModel]: the tree's search field (app.ui3.TroubleshootScreen kind 2) that sets the
 * view model's query, and the symbols by
 * category under the tree's category tab row (app.lambdas.CategoryTabRow), or the search's result,
 * each symbol the tree's row (app.ui.symbolSection). A tap on a symbol, locked or not, runs the tree's symbol
 * click (app.ui.content.EventActionRunnable, mode 5): an unlocked one hands [onSymbolSelected]
 * the entry the editor reads back, `{"symbolKey": "id:resource"}`, a locked one calls [onOpenPremium]; each sends
 * its event through the graph's events sender (ExceptionsStore, as the view models get it). Texts are stand-ins.
 */
@Composable
fun symbolPicker(
    viewModel: SymbolsSearchViewModel?,
    onOpenPremium: () -> Unit,
    onSymbolSelected: (Any?) -> Unit,
) {
    val model = viewModel ?: hiltViewModel<SymbolsSearchViewModel>()
    val state by model.uiState.collectAsState()
    val query by model.searchQuery.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val events = remember {
        val graph = (context.applicationContext as StructuredApplication).componentHolder.get() as AppComponent2
        SelectionStore(ExceptionsStore(graph.createPreferencesStore()))
    }
    val onPicked: (SymbolViewEntity) -> Unit = { symbol -> EventActionRunnable(symbol, onSymbolSelected, scope, onOpenPremium, events).invoke() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // the tree's search field (app/ui3/TroubleshootScreen kind 2: its hint, search icon and clear
        // button, kind 1), over the field's state; each edit hands the text to the view model's query
        val field = remember { mutableStateOf(TextFieldValue(query)) }
        val onQuery: (String) -> Unit = remember(model) { { text -> model.searchQuery.value = text } }
        TroubleshootScreen(field, onQuery, 2).invoke(currentComposer, 0)
        when (val current = state) {
            is SymbolsByCategory -> {
                // the tree's category tab row (app/lambdas/CategoryTabRow: one CategoryTabItem a category) over the grouped symbols' grid
                val gridState = rememberLazyGridState()
                val coroutineScope = rememberCoroutineScope()
                val selectedTab = remember { mutableIntStateOf(0) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    CategoryTabRow(current, selectedTab, coroutineScope, gridState, 8).invoke(this)
                }
                LazyVerticalGrid(GridCells.Fixed(1), state = gridState) {
                    for ((category, symbols) in current.symbolsByCategory) {
                        item(key = "category:" + category.id) {
                            Text(category.id, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 12.dp))
                        }
                        items(symbols, key = { category.id + "/" + it.id }) { symbolSection(it, onPicked) { onPicked(it) } }
                    }
                }
            }
            is SearchResult -> LazyColumn {
                // the tree's row content (app/search/SymbolListContentLambda), one symbol per index
                items(current.symbols.size, key = { current.symbols[it].id }) { index ->
                    symbolListItemContent(current.symbols, onPicked) { onPicked(current.symbols[index]) }(index)
                }
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
        }
    }
}

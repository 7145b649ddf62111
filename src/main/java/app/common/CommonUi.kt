package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.SearchResult
import app.search.SymbolViewEntity
import app.search.SymbolsByCategory
import app.search.SymbolsSearchViewModel
import app.viewmodel.hiltViewModel

/**
 * The symbol picker, written: the symbols route's content (app/ui2/ComposeContentLambda.kt's
 * else-branch) calls `CommonUi.screen(null, onLocked, onPicked)`, but no body of it stands in the
 * tree (app.search's row helpers call a missing `app.ui.symbolSection`). Plain Material 3 over
 * [SymbolsSearchViewModel]: a search field that sets the view model's query, and the symbols by
 * category (or the search's result). Picking an unlocked symbol hands [onSymbolSelected] the
 * entry the editor reads back, `{"symbolKey": "id:resource"}` (as app.ui.content.EventActionRunnable's
 * symbol branch builds it); a locked one calls [onOpenPremium]. Texts are stand-ins.
 */
object CommonUi {
    @Composable
    fun screen(
        viewModel: SymbolsSearchViewModel?,
        onOpenPremium: () -> Unit,
        onSymbolSelected: (Any?) -> Unit,
    ) {
        val model = viewModel ?: hiltViewModel<SymbolsSearchViewModel>()
        val state by model.uiState.collectAsState()
        val query by model.searchQuery.collectAsState()
        val onClick: (SymbolViewEntity) -> Unit = { symbol ->
            if (symbol.isUnlocked) {
                onSymbolSelected(mapOf("symbolKey" to "${symbol.id}:${symbol.icon}"))
            } else {
                onOpenPremium()
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            OutlinedTextField(
                value = query,
                onValueChange = { model.searchQuery.value = it },
                label = { Text("Search symbols") },
                modifier = Modifier.fillMaxWidth(),
            )
            when (val current = state) {
                is SymbolsByCategory -> LazyColumn {
                    for ((category, symbols) in current.symbolsByCategory) {
                        item(key = "category:" + category.id) {
                            Text(category.id, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 12.dp))
                        }
                        items(symbols, key = { category.id + "/" + it.id }) { SymbolRow(it, onClick) }
                    }
                }
                is SearchResult -> LazyColumn {
                    items(current.symbols, key = { it.id }) { SymbolRow(it, onClick) }
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
            }
        }
    }

    @Composable
    private fun SymbolRow(symbol: SymbolViewEntity, onClick: (SymbolViewEntity) -> Unit) {
        Row(Modifier.fillMaxWidth().clickable { onClick(symbol) }.padding(vertical = 12.dp)) {
            Text(symbol.name ?: symbol.id, Modifier.weight(1f))
            if (symbol.isSelected) Text("Selected")
            if (!symbol.isUnlocked) Text("Premium")
        }
    }
}

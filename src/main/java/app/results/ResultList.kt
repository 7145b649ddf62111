package app.results

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The results that app.ai.suggestions.ComposableSlotLambda kind 10 lists (no file holds it; nothing in the tree
 * builds that kind): each result's text on its own line, scrolling.
 */
@Composable
fun ResultRows(results: List<*>) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(results) { result -> Text(result.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
    }
}

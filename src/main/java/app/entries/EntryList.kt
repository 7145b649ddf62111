package app.entries

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.obvanex.R

/**
 * The entries of the troubleshooting log (the list app.ai.suggestions.ComposableSlotLambda kind 6
 * shows in its padded column; no file holds it): each entry's text on its own line, in a monospace
 * face, scrolling; a word when there is none yet.
 */
@Composable
fun EntryRows(entries: List<*>) {
    LazyColumn(Modifier.fillMaxSize()) {
        if (entries.isEmpty()) {
            item { Text(stringResource(R.string.ai_troubleshooting_empty), Modifier.padding(16.dp)) }
        }
        items(entries) { entry ->
            Text(
                entry.toString(),
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

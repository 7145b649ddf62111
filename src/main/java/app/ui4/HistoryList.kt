@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import history.HistoryEntry
import history.HistoryEntryRow

/*
 * The sync history's list, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of
 * the build) into the JVM class that holds it, `app.ui4.AppUiHelpers` (a multifile facade);
 * `@JvmStatic` dropped (a top-level function is static). The history screen's content
 * (history.HistoryContent) shows it.
 */

        @Composable
        fun showHistoryList(entries: List<HistoryEntry>) {
            val listState = rememberLazyListState()
            // Keyed on Unit, this scrolls to the newest entry once when the list first appears.
            // Later changes to entries do not scroll it again.
            LaunchedEffect(Unit) {
                if (entries.isNotEmpty()) listState.scrollToItem(entries.lastIndex)
            }
            LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp), state = listState) {
                items(entries) { entry -> HistoryEntryRow(entry) }
            }
        }


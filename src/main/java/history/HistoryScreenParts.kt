@file:OptIn(ExperimentalMaterial3Api::class)

package history

import account.presentation.SyncViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui4.showHistoryList
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import app.help.ui.CopyTextAction
import app.help.ui.HelpComposableCache
import app.help.ui.LazyItemText
import kotlinx.coroutines.flow.StateFlow

/*
 * What the tree's sync history screen (app.ui4.showHistoryScreen, moved from the AppUiHelpers merge;
 * the settings graph's "account_troubleshooting" route shows it) calls and no file holds, written from
 * that call: its view model is the sync log's (SyncViewModel, its lines as `entries`), the top bar
 * goes back and copies the lines (the tree's CopyTextAction and copy icon), the content lists them
 * (the tree's showHistoryList over the tree's LazyItemText rows).
 */

typealias HistoryViewModel = SyncViewModel

/** The sync log's lines, oldest first. */
val SyncViewModel.entries: StateFlow<List<Any?>> get() = uiState

@Composable
fun HistoryTopBar(onBackClick: () -> Unit, entries: State<List<Any?>>) {
    val clipboard = LocalClipboardManager.current
    TopAppBar(
        title = { Text("Troubleshooting") },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
        actions = {
            IconButton(onClick = { CopyTextAction(clipboard, entries, 1).invoke() }) {
                HelpComposableCache.COPY_ICON_CONTENT.invoke(currentComposer, 0)
            }
        },
    )
}

/** A line of the sync log, as the log's flow gives it. */
typealias HistoryEntry = String

/** The lines below the top bar: the tree's list of them (app.ui4.showHistoryList, moved from AppUiHelpers). */
@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryContent(entries: State<List<Any?>>, padding: PaddingValues) {
    Box(Modifier.padding(padding)) { showHistoryList(entries.value as List<HistoryEntry>) }
}

/** One line: the tree's log row (LazyItemText kind 0) for it. */
@Composable
fun LazyItemScope.HistoryEntryRow(entry: HistoryEntry) {
    LazyItemText(0, listOf(entry)).invoke(this, 0, currentComposer, 0)
}

@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import history.HistoryContent
import history.HistoryTopBar
import history.HistoryViewModel
import history.entries

/*
 * The sync history screen, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of
 * the build) into the JVM class that holds it, `app.ui4.AppUiHelpers` (a multifile facade);
 * `@JvmStatic` dropped (a top-level function is static). The settings graph's
 * "account_troubleshooting" route (app.support.AccountTroubleshootingScreen) shows it; its parts
 * are history/HistoryScreenParts.kt.
 */

        @Composable
        fun showHistoryScreen(viewModel: HistoryViewModel = hiltViewModel(), onBackClick: () -> Unit) {
            val entries = viewModel.entries.collectAsState()
            Scaffold(
                topBar = { HistoryTopBar(onBackClick, entries) },
                containerColor = MaterialTheme.colorScheme.background,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { padding ->
                HistoryContent(entries, padding)
            }
        }

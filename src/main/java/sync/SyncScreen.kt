@file:JvmName("SyncScreenKt")

package sync

import account.presentation.SyncViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * The sync screen, which app.ai.suggestions.ComposeLambda kind 8 restarts (`SyncScreenKt.SyncScreen(viewModel, onBack)`);
 * no file holds its body: the way back, then the sync's updates as the view model hands them out, one a line.
 */
@Composable
fun SyncScreen(viewModel: SyncViewModel, onBack: () -> Unit) {
    val updates by viewModel.uiState.collectAsState()
    Column {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        updates.forEach { Text(it.toString()) }
    }
}

/*
 * Exposes the sync manager's updates as a StateFlow of lists, starting empty. The updates pass
 * through an OperatorFlow with a ResolveHelpContinuation handler before they are shared.
 */
package account.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.help.ui.ResolveHelpContinuation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.flow.OperatorFlow
import app.sync.SyncManager

class SyncViewModel(syncManager: SyncManager) : ViewModel() {
    val uiState: StateFlow<List<Any?>>

    init {
        val initialValue = emptyList<Any?>()
        val handler = ResolveHelpContinuation(3, null, 1)
        val flow = OperatorFlow(syncManager.updates, handler)
        val un = viewModelScope
        // Upstream collection keeps running for five seconds after the last subscriber leaves, so
        // short gaps in observation don't restart it.
        val strategy = SharingStarted.WhileSubscribed(5000L)
        uiState = flow.stateIn(un, strategy, initialValue)
    }
}

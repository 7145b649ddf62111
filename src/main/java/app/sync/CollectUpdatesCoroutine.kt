/*
 * Subscribes to the m flow on the sync manager's flow holder, delivering emissions to a
 * StateCollector.
 */
package app.sync

import app.ui.content.StateCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectUpdates(repository: SyncManager) {
    repository
        .flowHolder
        .m
        .collect(StateCollector(repository, 6))
}

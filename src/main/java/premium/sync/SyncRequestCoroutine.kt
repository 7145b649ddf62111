package premium.sync

import app.sync.SyncRequest
import app.sync.Syncer

/**
 * Runs [request] through this [Syncer].
 */
internal suspend fun Syncer.syncRequestCoroutine(request: SyncRequest) {
    // Suspends until the syncer's own sync finishes, so callers see its failures directly.
    sync(request)
}

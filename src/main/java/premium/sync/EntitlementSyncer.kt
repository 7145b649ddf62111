/*
 * Sends a sync request's type and extras to the remote service, but only while the first-run
 * preference reads true.
 */
package premium.sync

import app.prefs.UserPreferencesStore
import app.remote2.RemoteServiceHolder
import app.sync.SyncRequest
import app.sync.Syncer
import kotlinx.coroutines.flow.first

class EntitlementSyncer(
    private val preferences: UserPreferencesStore,
) : Syncer {

    override suspend fun sync(request: SyncRequest) {
        val firstRun = preferences.isFirstRun.first()
        // After the first run, requests are dropped and nothing is sent.
        if (firstRun) {
            val service = RemoteServiceHolder.service
            val type = request.type
            val extras = request.extras
            // Missing extras are sent as an empty map.
            val map = extras ?: emptyMap()
            service.submit(type, null, map, null)
        }
    }
}

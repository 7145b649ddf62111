package app.sync

import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The flow the tree's SyncManager watches as its `flowHolder` (CollectUpdatesCoroutine): [m] tells whether the
 * user holds premium, read from the stored pro provider (the settings row's `pro_provider`). StateCollector
 * kind 6 refreshes the sync each time it turns true.
 */
class SyncFlowHolder(preferencesStore: UserPreferencesStore) {
    val m: Flow<Boolean> = preferencesStore.observeProProvider().map { it.isNotEmpty() }.distinctUntilChanged()
}

package premium.sync

import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow

/** The store's first-run flag (true until the initial build has been synced), as EntitlementSyncer reads it. */
val UserPreferencesStore.isFirstRun: Flow<Boolean>
    get() = observeFirstRun()

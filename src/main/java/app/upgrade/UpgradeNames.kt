package app.upgrade

import app.settings.SettingsViewModel
import app.sync.SyncRequest
import kotlinx.coroutines.CoroutineScope

// The settings view model's names as PurchaseCallbacks (kinds 6 and 7: the results of the
// settings banner's free-trial purchase) calls them.

/** The settings screen's view model. */
typealias UpgradeViewModel = SettingsViewModel

/** Sends [event] through the view model's entitlement syncer (a coroutine of its scope). */
@Suppress("UNUSED_PARAMETER")
fun UpgradeEventTask(
    viewModel: UpgradeViewModel,
    event: SyncRequest,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.analytics.sync(event) }

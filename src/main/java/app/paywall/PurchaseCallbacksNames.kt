package app.paywall

import app.jobs.UiHelpers
import app.jobs.reportError
import app.paywall2.PremiumUiEvent
import app.paywall2.PremiumUiState
import app.paywall2.PremiumViewModel
import app.settings.SettingsViewModel
import app.sync.SyncRequest
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.MutableStateFlow

// Members PurchaseCallbacks (PurchaseCallbacksAppKinds.kt) calls under names the view models hold
// under others.

/** The active plan of [customerInfo], or null without an active entitlement. */
internal fun PremiumViewModel.subscriptionInfo(customerInfo: com.revenuecat.purchases.CustomerInfo) =
    getActiveSubscription(customerInfo)

/** The premium screen's state flow (the view model hands it out read-only as uiState). */
@Suppress("UNCHECKED_CAST")
internal val PremiumViewModel.subscriptionState: MutableStateFlow<PremiumUiState>
    get() = uiState as MutableStateFlow<PremiumUiState>

/** The premium screen's one-off events (the view model hands them out read-only as errorState). */
@Suppress("UNCHECKED_CAST")
internal val PremiumViewModel.purchaseState: MutableStateFlow<PremiumUiEvent>
    get() = errorState as MutableStateFlow<PremiumUiEvent>

/** Sends an event through the view model's entitlement syncer. */
internal fun PremiumViewModel.sendEvent(event: SyncRequest) = sync(event)

/** The premium view model's error reporter. */
internal val PremiumViewModel.reporter: i_2 get() = errorReporter

/** The settings view model's error reporter. */
internal val SettingsViewModel.reporter: i_2 get() = tracker

/** Reports [error] through [reporter]. */
@Suppress("UnusedReceiverParameter")
internal fun UiHelpers.reportError(reporter: i_2, error: Throwable) = reporter.reportError(error)

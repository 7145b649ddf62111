package app.subscription

import app.paywall2.PremiumUiEvent

// The premium view model's names as PurchaseCallbacks (kinds 3 to 5: its purchase results) calls
// them: the view model, its screen state and its one-off events.

/** The premium screen's view model (its purchase results are PurchaseCallbacks kinds 3 to 5). */
typealias SubscriptionViewModel = app.paywall2.PremiumViewModel

/** The premium screen's state. */
typealias SubscriptionState = app.paywall2.PremiumUiState

/** The state of an active plan, with the user it belongs to. */
typealias ActiveSubscription = app.paywall2.Premium

/** The premium screen's one-off events (the view model's errorState). */
typealias PurchaseState = PremiumUiEvent

/** A refused purchase: its message is shown. */
typealias PurchaseFailed = app.paywall2.ShowError

/** A completed purchase: no message waits to be shown. */
fun PurchaseSucceeded(): PurchaseState = PremiumUiEvent.None

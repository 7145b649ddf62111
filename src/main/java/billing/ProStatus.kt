package billing

/** Invented name of the subscription state (SubscriptionManager.stateFlow's value), read by the default-alerts mapping. */
typealias ProStatus = app.paywall3.ProSubscriptionState

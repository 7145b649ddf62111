package app.events

import app.sync.SyncRequest

// The purchase events PurchaseCallbacks sends (kinds 3 and 4: the premium screen's completed
// purchase; kind 6: the settings banner's). The signal names the original sent are not in the
// tree, so each is sent under its own name, with the RevenueCat user id.

/** A purchase completed on the premium screen. */
fun PurchaseEvent(userId: String): SyncRequest = SyncRequest("PurchaseEvent", mapOf("userId" to userId))

/** A subscription started from the settings banner. */
fun SubscriptionEvent(userId: String): SyncRequest = SyncRequest("SubscriptionEvent", mapOf("userId" to userId))

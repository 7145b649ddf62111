package events

import app.sync.SyncRequest

/**
 * The event a finished restore sends with the RevenueCat user id (app/ui3/PremiumRestoreCallback, R8's
 * SwitchDispatcher kind 19); the signal's name the original sent is not in the tree, so it is sent under its own
 * name, as the purchase's events are (app/events/PurchaseEvents.kt).
 */
fun TaskEvent(userId: String): SyncRequest = SyncRequest("RestoreEvent", mapOf("userId" to userId))

package app.events

/** The premium screen's name for the entitlement syncer's request, `app.sync.SyncRequest`. */
typealias PremiumSyncRequest = app.sync.SyncRequest

package app.terms

import app.sync.SyncRequest
import premium.sync.EntitlementSyncer

/** Sends one event through the entitlement syncer, as the terms view model's calls name it. */
internal suspend fun EntitlementSyncer.track(event: SyncRequest) = sync(event)

package app.search

import app.events.EventTracker
import app.sync.SyncRequest

/** Sending an event, under the symbol picker's name for it. */
suspend fun EventTracker.track(event: SyncRequest) = sync(event)

package app.search

import app.events.EventTracker
import app.events.SymbolSelectedEvent

/**
 * Tracks the event recorded when a locked symbol is selected.
 */
class SelectLockedSymbolCoroutine(private val selectionStore: EventTracker) {
    suspend fun run() {
        selectionStore.track(
            SymbolSelectedEvent.SymbolSelectedLocked
        )
    }
}

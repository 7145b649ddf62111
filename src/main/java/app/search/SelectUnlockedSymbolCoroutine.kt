package app.search

import app.events.EventTracker
import app.events.SymbolSelectedEvent

/**
 * Tracks the event recorded when an unlocked symbol is selected.
 */
class SelectUnlockedSymbolCoroutine(private val selectionStore: EventTracker) {
    suspend fun run() {
        selectionStore.track(
            SymbolSelectedEvent.SymbolSelectedUnlocked
        )
    }
}

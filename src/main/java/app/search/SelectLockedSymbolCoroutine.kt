package app.search

import app.events.EventTracker
import app.events.SymbolSelectedEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the event recorded when a locked symbol is selected.
 */
class SelectLockedSymbolCoroutine(private val selectionStore: EventTracker) : suspend (CoroutineScope) -> Unit {
    /** The tree's suspend-lambda shape, as the symbol click (app/ui/content/EventActionRunnable.java mode 5) starts it: `(store, null)`. */
    constructor(selectionStore: EventTracker, continuation: Continuation<*>?) : this(selectionStore)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        selectionStore.track(
            SymbolSelectedEvent.SymbolSelectedLocked
        )
    }
}

package selection

import app.sync.Syncer

/**
 * The events' sender as the symbol click (app/ui/content/EventActionRunnable.java mode 5) holds it and hands
 * it to app.search.Select*SymbolCoroutine: a [Syncer] (the graph's EntitlementSyncer in the picker).
 */
class SelectionStore(sender: Syncer) : Syncer by sender

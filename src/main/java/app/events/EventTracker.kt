package app.events

import app.sync.SyncRequest

/** The symbol picker's name for the analytics event sender (app.sync.Syncer: the entitlement syncer's signals). */
typealias EventTracker = app.sync.Syncer

/** The symbol picker's events: a locked or an unlocked symbol was picked. */
object SymbolSelectedEvent {
    val SymbolSelectedLocked = SyncRequest("SymbolSelectedLocked")
    val SymbolSelectedUnlocked = SyncRequest("SymbolSelectedUnlocked")
}

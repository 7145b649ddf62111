package tracking

import app.sync.SyncRequest

/**
 * The timeline's task events for the analytics sender (written from their callers; the signal
 * names the original sent are not in the tree, so each is sent under its own name, as
 * app.analytics.SyncType does).
 */
object CompletionState {
    val COMPLETED = SyncRequest("COMPLETED")
    val UNCOMPLETED = SyncRequest("UNCOMPLETED")
    val DELETED = SyncRequest("DELETED")
}

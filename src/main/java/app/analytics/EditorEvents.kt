package app.analytics

import app.sync.SyncRequest

/**
 * Task events the editor sends through the entitlement syncer (written from its callers; the signal
 * names the original sent are not in the tree, so each is sent under its own name).
 */
object TaskEvent {
    val CREATED = SyncRequest("TaskCreated")
    val UPDATED = SyncRequest("TaskUpdated")
}

/** Subtask events the editor sends through the entitlement syncer. */
object SubtaskEvent {
    val CREATED = SyncRequest("SubtaskCreated")
}

package app.analytics

import app.sync.SyncRequest

/**
 * Account events the entitlement syncer sends (written from their callers; the signal names the
 * original sent are not in the tree, so each is sent under its own name).
 */
object SyncType {
    val LOGIN = SyncRequest("LOGIN")
}

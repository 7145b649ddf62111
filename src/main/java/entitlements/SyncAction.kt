package entitlements

import app.sync.SyncRequest

/** Entitlement events sent through EntitlementSyncer.sync (written from their callers). */
object SyncAction {
    val LOGOUT = SyncRequest("LOGOUT")
}

package app.sync

/** Sends one [SyncRequest] (premium/sync: the entitlement events). */
interface Syncer {
    suspend fun sync(request: SyncRequest)
}

/** An event to send: its type and its extra values, if any. */
data class SyncRequest(
    val type: String,
    val extras: Map<String, Any?>? = null,
)

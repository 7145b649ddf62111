package app.sync

import app.flow2.Identified
import app.flow2.SyncSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import org.joda.time.DateTime

/**
 * One table the sync replicates between the local database and the server: the server's table
 * name, the newest schema version of its rows this build reads, and how a local record and a
 * server row turn into each other. A local record waits to be sent while its replication revision
 * differs from the remote revision it assumes (or it assumes none yet).
 */
abstract class SyncTable<L : Identified, D : SyncSettings>(
    val tableName: String,
    val readVersion: Int,
    val serializer: KSerializer<D>,
) {
    /** The local records whose changes have not been sent yet. */
    abstract suspend fun pending(): List<L>

    /** The local record stored under [id], or null. */
    abstract suspend fun find(id: String): L?

    abstract fun idOf(local: L): String

    /** The record as it is sent (a table whose records can wait without a revision gives them one here). */
    open fun normalize(local: L): L = local

    /** When the record was last changed locally (a conflict keeps the later change). */
    abstract fun modifiedAt(local: L): DateTime?

    /** When the server's row was last changed. */
    abstract fun remoteModifiedAt(remote: D): DateTime?

    /** The server row of [local] for the user [userId]. */
    abstract fun toDto(local: L, userId: String): D

    /** Stores a server row locally, as synced: both revisions are the row's. */
    abstract suspend fun save(remote: D)

    /** Stores [local] again, assuming [revision] on the server and keeping [localRevision]. */
    abstract suspend fun store(local: L, revision: String, localRevision: String)

    /** The server's rows of the user received after [checkpoint], at most [count] of them. */
    open suspend fun fetchSince(
        scope: CoroutineScope,
        context: SyncContext,
        checkpoint: Checkpoint,
        userId: String,
        count: Int,
    ): List<D> = context.fetchReceivedSince(tableName, serializer, checkpoint, userId, count)
}

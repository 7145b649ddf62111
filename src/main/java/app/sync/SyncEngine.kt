package app.sync

import app.flow2.SyncSettings
import app.flow2.newVersionedId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * One sync pass over the replicated tables, in order: each table first sends its local changes,
 * then (when asked) takes in the server's rows received since its checkpoint; the user's settings
 * row comes last. Checkpoints
 * (received_at and id of the last row taken in, per table) are kept in [checkpoints] under "data",
 * as CheckpointsData, through the checkpoint store's actions (Load/Save/ClearPrefsAction).
 */
class SyncEngine(
    private val context: SyncContext,
    private val checkpoints: SettingsPreferences,
    private val tables: List<SyncTable<*, *>>,
    private val settings: SettingsTable? = null,
    private val progress: (TransferProgress) -> Unit = {},
) {

    /** Runs the pass for [userId]; true when at least one local change was sent. */
    suspend fun runSync(userId: String, pull: Boolean): Boolean {
        var pushed = false
        for (table in tables) {
            if (push(table, userId)) pushed = true
            if (pull) pull(table, userId)
        }
        if (settings?.sync(userId, pull) == true) pushed = true
        progress(Completed(DateTime.now(DateTimeZone.UTC)))
        return pushed
    }

    /** Takes in the server's rows of every table for [userId], sending nothing. */
    suspend fun pullAll(userId: String) {
        for (table in tables) pull(table, userId)
    }

    /**
     * Sends every pending record: a record that assumes no server revision is inserted, any other
     * is updated only while the server still holds the revision it assumes. A record the server
     * refuses that way was written elsewhere meanwhile: the server's row is taken and merged.
     */
    private suspend fun <L : app.flow2.Identified, D : SyncSettings> push(table: SyncTable<L, D>, userId: String): Boolean {
        val pending = table.pending()
        pending.forEachIndexed { index, waiting ->
            val local = table.normalize(waiting)
            progress(UploadProgress(index, pending.size))
            val id = table.idOf(local)
            val row = table.toDto(local, userId)
            val assumed = local.assumeRemoteRevision
            val stored = if (assumed.isNullOrEmpty()) {
                try {
                    context.insertRow(table.tableName, table.serializer, row)
                } catch (e: UnacceptableStatusCode) {
                    // 409: the id is already on the server
                    if (e.code != 409) throw e
                    null
                }
            } else {
                context.updateRow(table.tableName, table.serializer, row, id, userId, assumed)
            }
            if (stored != null) {
                table.store(local, stored, local.replicationRevision)
            } else {
                val remote = context.fetchRow(table.tableName, table.serializer, id, userId)
                if (remote == null) {
                    table.store(local, context.insertRow(table.tableName, table.serializer, row), local.replicationRevision)
                } else {
                    merge(table, local, remote)
                }
            }
        }
        return pending.isNotEmpty()
    }

    /** Takes in the server's rows page by page, moving the table's checkpoint past each page. */
    private suspend fun <L : app.flow2.Identified, D : SyncSettings> pull(table: SyncTable<L, D>, userId: String) {
        var checkpoint = loadCheckpoints()[table.tableName] ?: Checkpoint.EPOCH
        var received = 0
        while (true) {
            val rows = coroutineScope { table.fetchSince(this, context, checkpoint, userId, PAGE_SIZE) }
            val pageStart = received
            for (remote in rows) {
                if (remote.schemaVersion > table.readVersion) {
                    throw UnsupportedSchemaVersion(table.tableName, remote.schemaVersion, table.readVersion, remote.id)
                }
                progress(DownloadProgress(received++, pageStart + rows.size))
                val local = table.find(remote.id)
                when {
                    local == null -> table.save(remote)
                    // our own change coming back
                    local.replicationRevision == remote.replicationRevision ->
                        if (local.assumeRemoteRevision != remote.replicationRevision) {
                            table.store(local, remote.replicationRevision, local.replicationRevision)
                        }
                    // nothing waiting to be sent: the server's row replaces ours
                    local.assumeRemoteRevision == local.replicationRevision -> table.save(remote)
                    else -> merge(table, local, remote)
                }
            }
            val last = rows.lastOrNull() ?: break
            checkpoint = Checkpoint(last.receivedAt ?: checkpoint.receivedAt, last.id)
            saveCheckpoint(table.tableName, checkpoint)
            if (rows.size < PAGE_SIZE) break
        }
    }

    /**
     * Both sides changed the record: the later change wins. A winning local record gets a
     * revision past both (newVersionedId) and assumes the server's, so the next push replaces
     * the server's row; else the server's row replaces the local one.
     */
    private suspend fun <L : app.flow2.Identified, D : SyncSettings> merge(table: SyncTable<L, D>, local: L, remote: D) {
        val remoteChanged = table.remoteModifiedAt(remote)
        val localChanged = table.modifiedAt(local)
        if (localChanged != null && (remoteChanged == null || localChanged.isAfter(remoteChanged))) {
            val rebased = object : app.flow2.Identified {
                override fun getReplicationRevision() = local.replicationRevision
                override fun getAssumeRemoteRevision() = remote.replicationRevision
            }
            table.store(local, remote.replicationRevision, rebased.newVersionedId())
        } else {
            table.save(remote)
        }
    }

    // The checkpoint store's own actions (Load/Save/ClearPrefsAction) read and write them on IO.
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCheckpoints(): Map<String, Checkpoint> =
        withContext(Dispatchers.IO, LoadPrefsAction(checkpoints, null) as suspend CoroutineScope.() -> Map<String, Checkpoint>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun saveCheckpoint(table: String, checkpoint: Checkpoint) {
        val data = LinkedHashMap(loadCheckpoints() + (table to checkpoint))
        withContext(Dispatchers.IO, SavePrefsAction(checkpoints, data, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Forgets every table's checkpoint, so the next pull takes in the user's rows from the start. */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearCheckpoints() {
        withContext(Dispatchers.IO, ClearPrefsAction(checkpoints, null) as suspend CoroutineScope.() -> Unit)
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}

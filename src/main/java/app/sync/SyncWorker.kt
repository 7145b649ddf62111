/*
 * Runs sync steps through a SyncRepository. Each entry point reads the locally identified record,
 * usually refreshes it, and then syncs or saves it. The result of syncAll, syncAndStore or a
 * settings save is passed to commit, so commit always comes last. Settings newer than schema
 * version 7 are rejected before the repository is touched.
 */
package app.sync

import app.flow2.SyncSettings
import app.recurring.SyncRepository

class SyncWorker(val repository: SyncRepository) {
    suspend fun syncByName(remote: String): List<SyncState> {
        val local = repository.refresh(repository.findIdentified())
        // When the refreshed record's id equals its tag, nothing is synced, and the caller gets an
        // empty list instead of a single state.
        if (local.id == local.tag) {
            return emptyList()
        }
        return listOf(repository.syncNamed(local, remote))
    }

    @Throws(UnsupportedSchemaVersion::class)
    suspend fun syncSettings(remote: SyncSettings) {
        val version = remote.version
        // 7 is the newest settings schema this build can read
        if (version > 7) {
            throw UnsupportedSchemaVersion(
                table = "settings",
                version = remote.version,
                readVersion = 7,
                id = null,
            )
        }

        val local = repository.findIdentified()
        // If the local id already matches the remote replication revision, the settings are
        // neither saved nor committed.
        if (local.id == remote.replicationRevision) {
            return
        }

        val saved = repository.saveSettings(remote)
        repository.commit(saved)
    }

    suspend fun syncAll() {
        val local = repository.refresh(repository.findIdentified())
        val synced = repository.syncTo(local, null)
        repository.commit(synced)
    }

    suspend fun syncAndStore(remote: String) {
        val local = repository.refresh(repository.findIdentified())
        val synced = repository.syncTo(local, remote)
        repository.commit(synced)
    }
}

package app.sync

/**
 * What the account screen shows of the sync (SyncManager.syncState): idle, a transfer under way
 * (its [TransferProgress]: uploading, downloading, or completed at a date), or the error the last
 * pass stopped on.
 */
sealed class SyncStatus {
    data object Idle : SyncStatus()

    data class Transfer(val progress: TransferProgress) : SyncStatus()

    data class Failed(val error: TransferException) : SyncStatus()
}

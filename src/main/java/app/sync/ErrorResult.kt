package app.sync

/**
 * SyncResult implementation for indicating errors during sync operations
 *
 * @property message The error message describing what went wrong
 */
internal data class ErrorResult(val message: String) : SyncResult() {
    /**
     * Only the message is shown, wrapped as Error(message=...).
     */
    override fun toString(): String = "Error(message=$message)"
}

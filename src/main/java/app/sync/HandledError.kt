/*
 * Wraps one exception as a SyncResult case.
 */
package app.sync

data class HandledError(
    val exception: Exception,
) : SyncResult()

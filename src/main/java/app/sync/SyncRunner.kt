/*
 * Repeats sync calls on a fixed interval until the scope is cancelled, the owner is stopped, or a
 * result ends the loop. Each result updates owner.syncError. A consecutive-empty-push counter
 * decides the flag passed to each sync call.
 */
package app.sync

import app.sync.SyncResult.TermsNotAccepted
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class SyncRunner(
    private val owner: SyncManager,
) {
    suspend fun run(launcher: CoroutineScope) {
        owner.log("Starting sync...")
        try {
            // The counter starts at the limit, so the first sync gets true; with maxEmptySyncs 3,
            // a data push resets it to 0, and true is passed again only after three empty pushes
            // in a row.
            var emptySyncCount = owner.maxEmptySyncs
            while (launcher.isActive && !owner.isStopped) {
                val result = owner.sync(emptySyncCount >= owner.maxEmptySyncs)
                owner.log("Sync result: $result.")
                when (result) {
                    // Successful sync - continue to next iteration if any
                    is SyncEmptyPush -> {
                        owner.syncError.update { null }
                        emptySyncCount++
                    }

                    is SyncPushedData -> {
                        owner.syncError.update { null }
                        emptySyncCount = 0
                    }

                    is SyncFailure -> {
                        // ServerUnavailable is recorded but leaves the counter as it is and keeps
                        // looping; any other error ends the run.
                        if (result.error is ServerUnavailable) {
                            owner.syncError.update { result.error }
                            // Don't stop the loop on server unavailability - retry
                        } else {
                            owner.syncError.update { result.error }
                            return
                        }
                    }

                    // User not logged in - stop
                    is NotLoggedIn -> {
                        owner.syncError.update { NoUserError("No user found") }
                        return
                    }

                    // Terms not accepted - stop
                    is TermsNotAccepted -> {
                        owner.syncError.update { TermsNotAcceptedError() }
                        return
                    }
                }

                // Wait before next sync iteration
                delay(owner.syncInterval)
            }
        } catch (exception: CancellationException) {
            owner.log("Sync was stopped.")
        }
    }
}

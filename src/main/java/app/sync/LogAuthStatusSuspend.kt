/*
 * Writes a line naming the new auth state to the manager's log.
 */
package app.sync

import app.auth.AuthState

internal suspend fun logAuthStatus(authRepository: SyncManager, status: AuthState) {
    authRepository.log("Auth status changed: $status")
}

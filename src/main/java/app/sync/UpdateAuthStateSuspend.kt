/*
 * Publishes whether the new auth state is Authenticated to the manager's flow, then notifies the
 * manager with the same flag.
 */
package app.sync

import app.auth.AuthState
import app.auth.Authenticated
import kotlinx.coroutines.flow.update

internal suspend fun updateAuthState(
    authRepository: SyncManager,
    status: AuthState,
) {
    val isAuthenticated = status is Authenticated
    authRepository.authenticatedFlow.update { isAuthenticated }
    authRepository.onAuthStateChanged(isAuthenticated)
}

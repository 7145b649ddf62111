/*
 * Notifies the entitlement syncer of the logout, then signs out through the session store. A
 * failed result retries compare-and-set until the error message lands on the valid-session state.
 */
package account.presentation

import entitlements.SyncAction

internal suspend fun AccountViewModel.signOut() {
    entitlementSyncer.sync(SyncAction.LOGOUT)
    val success = sessionStore.signOut()

    if (success.isFailure) {
        val error = uiState
        while (true) {
            val state = error.value
            val validSessionState = state as ValidSessionState

            if (uiState.compareAndSet(state, validSessionState.copy(errorMessage = "Unexpected error signing out."))) {
                break
            }
        }
    }
}

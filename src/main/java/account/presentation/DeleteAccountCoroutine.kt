/*
 * Deletes the account through the auth manager, then clears the local store and signs out. Any
 * failure other than a handled sync exception becomes an error message on the valid-session UI
 * state.
 */
package account.presentation

import sync.HandledSyncException

internal suspend fun AccountViewModel.deleteAccount() {
    val success = authManager.deleteAccount()
    if (success) {
        localStore.clear()
        try {
            authManager.signOut()
            return
        } catch (e: Exception) {
            // A handled sync exception ends the call quietly, with no error message set.
            if (e is HandledSyncException) return
            updateValidSession("Unexpected Error signing out. Please try again.")
            return
        }
    }

    updateValidSession("Unexpected Error deleting account. Please try again.")
}

// Retries until the error message is set without losing a concurrent state change.
fun AccountViewModel.updateValidSession(errorMessage: String?) {
    while (true) {
        val state = uiState.value
        val validSessionState = state as ValidSessionState
        if (uiState.compareAndSet(state, validSessionState.copy(errorMessage = errorMessage))) {
            return
        }
    }
}

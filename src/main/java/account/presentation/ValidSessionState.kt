/*
 * UI state for a signed-in session. Only id and email are required; the flags default to false,
 * with no error and no sync alert.
 */
package account.presentation

import sync.SyncAlert

internal data class ValidSessionState(
    val id: String,
    val email: String,
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val navigateToTerms: Boolean = false,
    val syncAlert: SyncAlert = SyncAlert.None
) : AccountUiState() {
    override fun toString(): String {
        return "ValidSession(id=$id, email=$email, loading=$loading, errorMessage=$errorMessage, navigateToTerms=$navigateToTerms, syncAlert=$syncAlert)"
    }
}

/*
 * Runs the sign-in step. It prepares the sync manager, signs in with the email, then moves uiState
 * according to the result.
 */
package account.presentation

import app.analytics.SyncType
import kotlinx.coroutines.flow.update

class LoginContinuation(private val viewModel: AccountViewModel, private val email: String) {
	suspend fun run() {
		with(viewModel) {
			syncManager.prepareForLogin()
			val result = authManager.signIn(email)
			if (result.isFailure) {
				// On failure, every state except LoadingState clears loading and shows the same
				// generic error.
				when (uiState.value) {
					is AccountUiState.InitialSetup -> uiState.update { (it as AccountUiState.InitialSetup).copy(loading = false, errorMessage = "Unexpected Error. Please try again.") }
					is AccountUiState.RequestCode -> uiState.update { (it as AccountUiState.RequestCode).copy(loading = false, errorMessage = "Unexpected Error. Please try again.") }
					is AccountUiState.ValidSession -> uiState.update { (it as AccountUiState.ValidSession).copy(loading = false, errorMessage = "Unexpected Error. Please try again.") }
					is AccountUiState.LoadingState -> {}
				}
			} else {
				// A login is tracked only when sign-in succeeds.
				analytics.track(SyncType.LOGIN)
				// On success, InitialSetup moves to RequestCode carrying the email. RequestCode
				// and ValidSession only stop loading, and LoadingState is left untouched.
				when (uiState.value) {
					is AccountUiState.InitialSetup -> uiState.update { AccountUiState.RequestCode(email = email, resetCode = false, loading = false, errorMessage = null) }
					is AccountUiState.RequestCode -> uiState.update { (it as AccountUiState.RequestCode).copy(loading = false) }
					is AccountUiState.ValidSession -> uiState.update { (it as AccountUiState.ValidSession).copy(loading = false) }
					is AccountUiState.LoadingState -> {}
				}
			}
		}
	}
}

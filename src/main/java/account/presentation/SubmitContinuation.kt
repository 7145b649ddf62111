/*
 * Verifies a login code for the email and updates uiState with the result. LoadingState is never
 * changed in either branch.
 */
package account.presentation

import kotlinx.coroutines.flow.update

class SubmitContinuation(private val viewModel: AccountViewModel, private val email: String, private val password: String) {
	suspend fun run() {
		with(viewModel) {
			val result = authManager.verifyLoginCode(email, password)
			if (result.isFailure) {
				val exception = result.exceptionOrNull()
				// Falls back to a fixed text when there is no exception or it has no localized
				// message.
				val message = exception?.localizedMessage ?: "Please try again."
				// Only RequestCode shows the exception's message, and it also sets resetCode so
				// the entered code can be cleared. The other states show the generic error.
				when (uiState.value) {
					is AccountUiState.InitialSetup -> uiState.update { (it as AccountUiState.InitialSetup).copy(loading = false, errorMessage = "Unexpected Error. Please try again.") }
					is AccountUiState.RequestCode -> uiState.update { (it as AccountUiState.RequestCode).copy(resetCode = true, loading = false, errorMessage = "Unexpected Error. $message") }
					is AccountUiState.ValidSession -> uiState.update { (it as AccountUiState.ValidSession).copy(loading = false, errorMessage = "Unexpected Error. Please try again.") }
					is AccountUiState.LoadingState -> {}
				}
			} else {
				// On success, InitialSetup is replaced by a fresh InitialSetup that is not
				// loading. The other states keep their fields and stop loading.
				when (uiState.value) {
					is AccountUiState.InitialSetup -> uiState.update { AccountUiState.InitialSetup(loading = false) }
					is AccountUiState.RequestCode -> uiState.update { (it as AccountUiState.RequestCode).copy(loading = false) }
					is AccountUiState.ValidSession -> uiState.update { (it as AccountUiState.ValidSession).copy(loading = false) }
					is AccountUiState.LoadingState -> {}
				}
			}
		}
	}
}

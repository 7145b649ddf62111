/*
 * Turns the current AccountUiState into UI side effects. It copies the loading flag into
 * loadingState. When the state carries an error, it clears focus and shows an indefinite snackbar
 * with a dismiss action. Because showSnackbar suspends until the snackbar closes, invoke must run
 * in a coroutine, and cancelling that coroutine ends the wait. Only a Dismissed result calls
 * onDismiss.
 */
package account.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class SnackbarEffect(
    private val uiState: AccountUiState,
    private val focusManager: FocusManager,
    private val snackbarHostState: SnackbarHostState,
    private val onDismiss: () -> Unit,
    private val messageState: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val loadingState: MutableState<Boolean>,
) {
    /**
     * uiState is fixed when the object is constructed, so a later state is handled only by a new
     * SnackbarEffect.
     */
    suspend fun CoroutineScope.invoke() {
        when (val state = uiState) {
            is AccountUiState.InitialSetupState -> {
                loadingState.value = state.loading
                // With no error, this branch ends once loading is updated; focus and the snackbar
                // are left alone.
                val error = state.errorMessage ?: return
                focusManager.clearFocus()
                val result = snackbarHostState.showSnackbar(
                    error,
                    withDismissAction = true,
                    duration = SnackbarDuration.Indefinite,
                )
                // An indefinite snackbar stays up until closed, so onDismiss runs only after the
                // user dismisses it; a cancelled wait throws instead and skips this check.
                if (result == SnackbarResult.Dismissed) {
                    onDismiss()
                }
            }
            is AccountUiState.RequestCodeState -> {
                loadingState.value = state.loading
                // If resetCode is true, the entered text is cleared to an empty string; otherwise
                // the current value is written back unchanged.
                messageState.value = if (state.resetCode) "" else messageState.value
                val error = state.errorMessage
                if (error != null) {
                    focusManager.clearFocus()
                    val result = snackbarHostState.showSnackbar(
                        error,
                        withDismissAction = true,
                        duration = SnackbarDuration.Indefinite,
                    )
                    if (result == SnackbarResult.Dismissed) {
                        onDismiss()
                    }
                } else {
                    // When there is no error, the FocusRequester's field gets focus again so the
                    // user can keep typing.
                    focusRequester.requestFocus()
                }
            }
            is AccountUiState.ValidSession -> {
                loadingState.value = state.loading
                val error = state.errorMessage
                if (error != null) {
                    focusManager.clearFocus()
                    val result = snackbarHostState.showSnackbar(
                        error,
                        withDismissAction = true,
                        duration = SnackbarDuration.Indefinite,
                    )
                    if (result == SnackbarResult.Dismissed) {
                        onDismiss()
                    }
                }
            }
            is AccountUiState.LoadingState -> {
                // LoadingState carries no loading flag of its own, so loading is forced on and no
                // snackbar is shown.
                loadingState.value = true
            }
        }
    }
}

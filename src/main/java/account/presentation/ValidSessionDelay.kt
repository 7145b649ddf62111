/*
 * Waits 500 ms when the state is a ValidSession with navigateToTerms set, then calls onExpired;
 * any other state returns at once.
 */
package account.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ValidSessionDelay(
    private val onExpired: () -> Unit,
    private val sessionState: MutableState<AccountUiState>,
) {
    suspend fun CoroutineScope.invoke() {
        val uiState = sessionState.value
        if (uiState is AccountUiState.ValidSession && uiState.navigateToTerms) {
            delay(500L)
            onExpired()
        }
    }
}

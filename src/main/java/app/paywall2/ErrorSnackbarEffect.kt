package app.paywall2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

// Shows the message of the current ShowError event in the snackbar
suspend fun ErrorSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    uiEventState: State<PremiumUiEvent>
) {
    // Unchecked cast: throws ClassCastException unless the current event is ShowError, so callers
    // must check first.
    val event = uiEventState.value as ShowError
    snackbarHostState.showSnackbar(event.message)
}

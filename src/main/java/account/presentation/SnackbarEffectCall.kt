package account.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * [SnackbarEffect] as app.compose.util.AccountContent builds it: with its remembered states as it
 * keeps them (the code's text and the loading flag in one state type) and the effect's continuation
 * slot (null), as the effect block its LaunchedEffect runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun SnackbarEffect(
    uiState: AccountUiState,
    focusManager: FocusManager,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    codeState: MutableState<*>,
    focusRequester: FocusRequester,
    loadingState: MutableState<*>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit {
    val effect = SnackbarEffect(
        uiState, focusManager, snackbarHostState, onDismiss, codeState as MutableState<String>, focusRequester,
        loadingState as MutableState<Boolean>,
    )
    return { with(effect) { invoke() } }
}

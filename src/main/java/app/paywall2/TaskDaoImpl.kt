package app.paywall2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The premium screen's error effect under the name PremiumScreen calls it by (its body is not in
 * the tree): a [ShowError] event (a purchase or restore the store refused) shows its message in
 * the snackbar ([ErrorSnackbarEffect]). A failed package load has its own screen state
 * ([Error]), so its event shows nothing more; the screen stays open ([onBackClick] is not called).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun TaskDaoImpl(
    scope: CoroutineScope,
    onBackClick: () -> Unit,
    errorState: State<PremiumUiEvent>,
    snackbarHostState: SnackbarHostState,
) {
    if (errorState.value is ShowError) {
        scope.launch { ErrorSnackbarEffect(snackbarHostState, errorState) }
    }
}

package account

import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import account.presentation.ValidSessionDelay
import account.presentation.requestCodeForEmail
import account.presentation.resetErrorMessage
import account.presentation.signOut
import account.presentation.verifyCode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.compose.util.AccountContent
import app.sync.SyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The names app.compose.util.AccountScreen (the account screen, moved out of the R8 merge
 * ComposeUtilsKt.kt) calls and no file holds, written from it and from the pieces it hands them to.
 */

/**
 * The scaffold's body (a `(PaddingValues, Composer, Int)` function): the tree's AccountContent, given the
 * view model's actions as account.presentation.AccountScaffoldContent hands them on (requestCodeForEmail,
 * verifyCode, the screen's way to the cloud terms, a sync refresh, resetErrorMessage to dismiss the
 * snackbar) and the two flags the list's rows raise (sign-out, deletion).
 */
@Suppress("UNCHECKED_CAST")
class AccountBody(
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AccountViewModel,
    private val onStateChange: (() -> Unit)?,
    private val showLogout: MutableState<*>,
    private val showDelete: MutableState<*>,
    private val uiState: State<*>,
    private val syncStatus: State<*>,
    private val elapsedTime: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    private val requestCode: (Any?) -> Unit = { viewModel.requestCodeForEmail(it as String) }
    private val verifyCode: (Any?, Any?) -> Unit = { email, code -> viewModel.verifyCode(email as String, code as String) }
    private val navigateToCloudTerms: () -> Unit = { onStateChange?.invoke() }
    private val startSync: () -> Unit = { viewModel.setSyncEnabled(false) }
    private val dismissSnackbar: () -> Unit = { viewModel.resetErrorMessage() }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        AccountContent(
            padding, snackbarHostState, uiState.value as AccountUiState, syncStatus.value as SyncStatus,
            elapsedTime.value as String, requestCode, verifyCode, navigateToCloudTerms, startSync, dismissSnackbar,
            showLogout as MutableValue, showDelete as MutableValue, composer, 0, 0,
        )
    }
}

/**
 * A confirmation's action: kind 0 signs out, kind 1 deletes the account (the view model's
 * setSyncEnabled(true)). The confirmation hands it a value that it does not read.
 */
class ConfirmAction(private val viewModel: AccountViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewModel.signOut() }
            else -> viewModel.setSyncEnabled(true)
        }
        return Unit
    }
}

/**
 * The effect keyed on the account's state: the tree's ValidSessionDelay, which opens the cloud terms
 * half a second after a signed-in account whose terms still wait is shown.
 */
@Suppress("UNCHECKED_CAST")
fun UiStateEffect(onStateChange: (() -> Unit)?, uiState: State<*>, continuation: Any?): suspend CoroutineScope.() -> Unit {
    val delay = ValidSessionDelay({ onStateChange?.invoke() }, uiState as MutableState<AccountUiState>)
    return { with(delay) { invoke() } }
}

/** The effect keyed on the view model's exit flag: once it is raised, the screen's onExit runs. */
fun ExitEffect(onExit: (() -> Unit)?, exitRequested: State<*>, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { if (exitRequested.value == true) onExit?.invoke() }

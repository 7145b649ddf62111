package account

import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import account.presentation.ValidSessionDelay
import account.presentation.AccountContent
import account.presentation.signOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.terms.TermsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.call

/*
 * The names app.compose.util.AccountScreen (the account screen, moved out of the R8 merge
 * ComposeUtilsKt.kt) calls and no file holds, written from it and from the pieces it hands them to.
 */

/**
 * The scaffold's body (a `(PaddingValues, Composer, Int)` function): the tree's
 * account.presentation.AccountContent, which hands the view model's actions on to the account list
 * (app.compose.util.AccountContent), given the screen's way to the cloud terms, the collected states
 * (as the MutableStates it reads; collectAsState's state is one) and the two flags the list's rows
 * raise (sign-out, deletion).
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
    private val navigateToCloudTerms: () -> Unit = { onStateChange?.invoke() }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composer.call {
            AccountContent(
                padding, snackbarHostState, viewModel, navigateToCloudTerms, uiState as MutableState<AccountUiState>,
                syncStatus as MutableState<AccountInfo>, elapsedTime as MutableState<String>,
                showLogout as MutableState<TermsState>, showDelete as MutableState<Unit>,
            )
        }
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

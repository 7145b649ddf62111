package app.settings

import account.presentation.AccountViewModel
import account.presentation.ValidSessionState
import account.presentation.requestCodeForEmail
import account.presentation.resetErrorMessage
import account.presentation.signOut
import account.presentation.verifyCode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.AccountContent
import app.viewmodel.hiltViewModel
import kotlinx.coroutines.launch

/**
 * The account page: sign in by e-mail code (the e-mail, then the code the server sent), the
 * signed-in account with sign-out and account deletion, and the way to the cloud terms and the
 * account troubleshooting. Its content is the tree's (app.compose.util.AccountContent, the account
 * screen's scaffold body: the list account.presentation.AccountLazyContent, the progress bar while the
 * state loads, errors in the snackbar, the code field focused once a code is sent), given the view
 * model's values as the tree's AccountScaffoldContent hands them on. Written around it over
 * AccountViewModel until the tree's AccountScreen comes in (its top bar and two confirmation dialogs
 * are in no file): the way to the account troubleshooting (the tree's top bar action), the snackbar's
 * host and the two confirmations, which run the view model's action.
 */
@Composable
fun AccountPane(
    onAccountTroubleshooting: () -> Unit,
    onCloudTerms: () -> Unit,
    viewModel: AccountViewModel = hiltViewModel(),
) {
    val state by viewModel.accountState.collectAsState()
    val syncStatus by viewModel.syncStatus.collectAsState()
    val dateLabel by viewModel.dateLabel.collectAsState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // the tree's rows raise these flags (StateAction kinds 4 and 5); each opens its confirmation
    val showLogout = remember { mutableStateOf<Any?>(false) }
    val showDelete = remember { mutableStateOf<Any?>(false) }
    val requestCode: (Any?) -> Unit = remember(viewModel) { { viewModel.requestCodeForEmail(it as String) } }
    val verifyCode: (Any?, Any?) -> Unit = remember(viewModel) { { address, typed -> viewModel.verifyCode(address as String, typed as String) } }
    val startSync: () -> Unit = remember(viewModel) { { viewModel.setSyncEnabled(false) } }
    val dismissError: () -> Unit = remember(viewModel) { { viewModel.resetErrorMessage() } }
    Box {
        Column {
            if (state is ValidSessionState) {
                // the tree opens it from the account screen's top bar (AccountScreen's AccountTopBar, in no file)
                TextButton(onClick = onAccountTroubleshooting) { Text("Account troubleshooting") }
            }
            AccountContent(
                PaddingValues(16.dp), snackbarHostState, state, syncStatus, dateLabel, requestCode, verifyCode,
                onCloudTerms, startSync, dismissError, showLogout, showDelete, currentComposer, 0, 0,
            )
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
    val signedIn = state as? ValidSessionState
    if (signedIn != null && showLogout.value as Boolean) {
        AlertDialog(
            onDismissRequest = { showLogout.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showLogout.value = false
                    scope.launch { viewModel.signOut() }
                }, enabled = !signedIn.loading) { Text("Sign out") }
            },
            dismissButton = { TextButton(onClick = { showLogout.value = false }) { Text("Cancel") } },
            title = { Text("Sign out?") },
        )
    }
    if (signedIn != null && showDelete.value as Boolean) {
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDelete.value = false
                    // The view model's deletion (its setSyncEnabled(true) deletes the account).
                    viewModel.setSyncEnabled(true)
                }, enabled = !signedIn.loading) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { showDelete.value = false }) { Text("Cancel") } },
            title = { Text("Delete account") },
            text = { Text("Your account and its synced data are deleted.") },
        )
    }
}

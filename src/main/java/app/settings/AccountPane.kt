package app.settings

import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import account.presentation.InitialSetupState
import account.presentation.RequestCodeState
import account.presentation.ValidSessionState
import account.presentation.requestCodeForEmail
import account.presentation.sectionRowContent
import account.presentation.signOut
import account.presentation.verifyCode
import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.paywall.LazyItemContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.content.AccountActionItem
import app.ui3.itemContent
import app.viewmodel.hiltViewModel
import kotlinx.coroutines.launch

/**
 * The account page: sign in by e-mail code (the e-mail, then the code the server sent), the
 * signed-in account with sign-out and account deletion, and the way to the cloud terms and the
 * account troubleshooting. Written over AccountViewModel: the tree's account screen
 * (app.compose.util.ComposeUtilsKt AccountScreen/AccountContent and account.presentation's left-out
 * AccountLazyContent, SettingsItemContent ...) is R8 Compose over a hundred names no file holds. Kept
 * from it, in its list's order: the status card with the cloud's link and the code entry (the tree's
 * app.paywall.LazyItemContent modes 2 and 3: the keyboard's done verifies the code, "Send a new code"
 * asks again for the state's e-mail); the code is asked for only for an e-mail that Patterns.EMAIL_ADDRESS matches, through the
 * tree's button (app.ui.content.AccountActionItem: send the code, then sign in with six characters). The signed-in
 * account's sign-out and deletion rows are the tree's (account.presentation.sectionRowContent, the
 * list's rows 0 and 1), and so is its last card, the way to the account troubleshooting (app.ui3.itemContent
 * variant 1); each row raises its flag, and the flag's confirmation (AccountScreen's two
 * dialogs, whose bodies are in no file) runs the view model's action.
 */
@Composable
fun AccountPane(
    onAccountTroubleshooting: () -> Unit,
    onCloudTerms: () -> Unit,
    viewModel: AccountViewModel = hiltViewModel(),
) {
    val state by viewModel.accountState.collectAsState()
    val syncStatus by viewModel.syncStatus.collectAsState()
    val scope = rememberCoroutineScope()
    // the tree's link opener's context, link_open_failed, scope and snackbar (its status card's link)
    val link = rememberTreeLink()
    val context = LocalContext.current
    // the tree's rows raise these flags (StateAction kinds 4 and 5); each opens its confirmation
    val showLogout = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    // the tree's account content keeps the typed e-mail and code (emailState, codeState) for its items
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val validEmail = Patterns.EMAIL_ADDRESS.matcher(email.value).matches()
    val requestCode: (Any?) -> Unit = { viewModel.requestCodeForEmail(it as String) }
    val verifyCode: (Any?, Any?) -> Unit = { address, typed -> viewModel.verifyCode(address as String, typed as String) }
    Box {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // the tree's items in its order (AccountLazyContent): the status card (LazyItemContent mode 2,
            // none while loading), the e-mail field, the code entry (mode 3, while a code is asked for),
            // the button (AccountActionItem)
            item(content = LazyItemContent(state, syncStatus, context, link.errorMessage, link.scope, link.snackbarHostState, 2) as TreeItem)
            if (state is InitialSetupState) {
                item {
                    OutlinedTextField(
                        value = email.value,
                        onValueChange = { email.value = it },
                        label = { Text("E-mail") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            item(content = LazyItemContent(state, code as MutableState<Any?>, focusRequester, requestCode, verifyCode, email as MutableState<Any?>) as TreeItem)
            item { AccountActionItem(state, validEmail, code, requestCode, verifyCode, email) }
            when (val account = state) {
                is InitialSetupState -> item { ErrorText(account.errorMessage) }
                is RequestCodeState -> item { ErrorText(account.errorMessage) }
                is ValidSessionState -> {
                    if (account.navigateToTerms) {
                        item { Button(onClick = onCloudTerms) { Text("Accept the cloud terms to sync") } }
                    }
                    // the tree's rows (account.presentation.sectionRowContent): sign out, delete the account
                    item(content = sectionRowContent(0, account, showLogout))
                    item(content = sectionRowContent(1, account, showDelete))
                    // the tree's last card (app.ui3.itemContent variant 1): the account troubleshooting
                    item(content = itemContent(onAccountTroubleshooting, 1))
                    item { ErrorText(account.errorMessage) }
                }
                AccountUiState.LoadingState -> item { CircularProgressIndicator() }
            }
        }
        SnackbarHost(link.snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
    val signedIn = state as? ValidSessionState
    if (signedIn != null && showLogout.value) {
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
    if (signedIn != null && showDelete.value) {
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

/** A list item as the tree's item classes are invoked (LazyItemScope, composer, changed). */
private typealias TreeItem = @Composable LazyItemScope.() -> Unit

@Composable
internal fun ErrorText(message: String?) {
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
}

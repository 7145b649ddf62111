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
import androidx.compose.foundation.layout.Column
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
import app.viewmodel.hiltViewModel
import kotlinx.coroutines.launch

/**
 * The account page: sign in by e-mail code (the e-mail, then the code the server sent), the
 * signed-in account with sign-out and account deletion, and the way to the cloud terms and the
 * account troubleshooting. Written over AccountViewModel: the tree's account screen
 * (app.compose.util.ComposeUtilsKt AccountScreen/AccountContent and account.presentation's left-out
 * AccountLazyContent, SettingsItemContent ...) is R8 Compose over a hundred names no file holds. Kept
 * from it: the code is asked for only for an e-mail that Patterns.EMAIL_ADDRESS matches, through the
 * tree's button (app.ui.content.AccountActionItem: send the code, then sign in with six characters). The signed-in
 * account's sign-out and deletion rows are the tree's (account.presentation.sectionRowContent, the
 * list's rows 0 and 1); each raises its flag, and the flag's confirmation (AccountScreen's two
 * dialogs, whose bodies are in no file) runs the view model's action.
 */
@Composable
fun AccountPane(
    onAccountTroubleshooting: () -> Unit,
    onCloudTerms: () -> Unit,
    viewModel: AccountViewModel = hiltViewModel(),
) {
    val state by viewModel.accountState.collectAsState()
    val scope = rememberCoroutineScope()
    // the tree's rows raise these flags (StateAction kinds 4 and 5); each opens its confirmation
    val showLogout = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    // the tree's account content keeps the typed e-mail and code (emailState, codeState) for its button
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val validEmail = Patterns.EMAIL_ADDRESS.matcher(email.value).matches()
    val requestCode: (String) -> Unit = { viewModel.requestCodeForEmail(it) }
    val verifyCode: (String, String) -> Unit = { address, typed -> viewModel.verifyCode(address, typed) }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when (val account = state) {
            is InitialSetupState -> {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text("Sign in to sync your tasks. We send a sign-in code to your e-mail.")
                        OutlinedTextField(
                            value = email.value,
                            onValueChange = { email.value = it },
                            label = { Text("E-mail") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                // the tree's button (app.ui.content.AccountActionItem): sends the code to the typed e-mail
                item { AccountActionItem(account, validEmail, code, requestCode, verifyCode, email) }
                item { ErrorText(account.errorMessage) }
            }
            is RequestCodeState -> {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text("Enter the code we sent to ${account.email}.")
                        OutlinedTextField(
                            value = code.value,
                            onValueChange = { code.value = it },
                            label = { Text("Code") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                // the tree's button: enabled for a code of six characters, verifies it for the e-mail
                item { AccountActionItem(account, validEmail, code, requestCode, verifyCode, email) }
                item {
                    Column {
                        TextButton(onClick = { viewModel.requestCodeForEmail(account.email) }, enabled = !account.loading) {
                            Text("Send a new code")
                        }
                        ErrorText(account.errorMessage)
                    }
                }
            }
            is ValidSessionState -> {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text("Signed in as ${account.email}")
                        if (account.navigateToTerms) {
                            Button(onClick = onCloudTerms) { Text("Accept the cloud terms to sync") }
                        }
                    }
                }
                // the tree's rows (account.presentation.sectionRowContent): sign out, delete the account
                item(content = sectionRowContent(0, account, showLogout))
                item(content = sectionRowContent(1, account, showDelete))
                item {
                    Column {
                        TextButton(onClick = onAccountTroubleshooting) { Text("Account troubleshooting") }
                        ErrorText(account.errorMessage)
                    }
                }
            }
            AccountUiState.LoadingState -> item { CircularProgressIndicator() }
        }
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

@Composable
internal fun ErrorText(message: String?) {
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
}

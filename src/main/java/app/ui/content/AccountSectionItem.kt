package app.ui.content

import account.presentation.AccountScreenEvent
import account.presentation.AccountScreenLocalState
import account.presentation.AccountUiState
import account.presentation.InitialSetupState
import account.presentation.runItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The account list's e-mail entry (account.presentation.AccountLazyContent's
 * `AccountSectionItem(uiState, emailState, validEmail, requestCodeForEmail, 8)`): written from that
 * call, as its body is in no file. While the first sign-in form shows, a field edits the e-mail the
 * list keeps; the keyboard's done asks for a code when the address is valid, as the list's button does.
 */
class AccountSectionItem(
    private val uiState: AccountUiState,
    private val emailState: MutableState<AccountScreenLocalState>,
    private val validEmail: Boolean,
    private val onRequestCode: (AccountScreenEvent) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable LazyItemScope.() -> Unit = {
        if (uiState is InitialSetupState) {
            OutlinedTextField(
                value = emailState.value as String,
                onValueChange = { emailState.value = it },
                label = { Text("E-mail") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (validEmail) onRequestCode(emailState.value) }),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runItem(content, scope, composer, changed)
}

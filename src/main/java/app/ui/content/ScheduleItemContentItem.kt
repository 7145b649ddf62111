package app.ui.content

import account.presentation.AccountScreenEvent
import account.presentation.AccountScreenLocalState
import account.presentation.AccountUiState
import account.presentation.runItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The class form of the account list's button item (account.presentation.AccountLazyContent's
 * `ScheduleItemContent(uiState, validEmail, codeState, requestCodeForEmail, verifyOtp, emailState)`):
 * it shows the tree's [AccountActionItem] (send the code, then sign in) with those values.
 */
class ScheduleItemContent(
    private val uiState: AccountUiState,
    private val validEmail: Boolean,
    private val codeState: MutableState<AccountScreenLocalState>,
    private val onRequestCode: (AccountScreenEvent) -> Unit,
    private val onVerify: (Any?, Any?) -> Unit,
    private val emailState: MutableState<AccountScreenLocalState>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.() -> Unit = {
        AccountActionItem(uiState, validEmail, codeState as MutableState<String>, onRequestCode, onVerify, emailState)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runItem(content, scope, composer, changed)
}

package app.account.presentation

import account.presentation.AccountViewModel
import account.presentation.SubmitContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The account's sign-in with the code sent to the e-mail (PurchaseCallbacks kind 2, the account
 * view model's `verifyCode`, launches it once the state shows loading).
 */
@Suppress("UNUSED_PARAMETER")
fun AccountActionTask(
    viewModel: AccountViewModel,
    email: String,
    code: String,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { SubmitContinuation(viewModel, email, code).run() }

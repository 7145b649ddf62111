package account.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Names the account's e-mail sign-in (app/ui3/AccountLoginCallback, R8's SwitchDispatcher kind 12) calls: the
// states' loading flag under the name `isLoading`, and the sign-in coroutine in R8's form.

/** The first sign-in's e-mail entry, loading while [isLoading]. */
internal fun InitialSetupState(isLoading: Boolean) = InitialSetupState(loading = isLoading)

/** The e-mail entry with its loading flag set to [isLoading]. */
internal fun InitialSetupState.copy(isLoading: Boolean) = copy(loading = isLoading)

/** The signed-in session with its loading flag set to [isLoading]. */
internal fun ValidSessionState.copy(isLoading: Boolean) = copy(loading = isLoading)

/** The sign-in for [email] as a launched block: runs [LoginContinuation.run]. */
@Suppress("UNUSED_PARAMETER")
fun LoginContinuation(viewModel: AccountViewModel, email: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoginContinuation(viewModel, email).run() }

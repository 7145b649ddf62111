package app.ui.content

import account.presentation.AccountViewModel
import app.account.AccountNavigationArgs
import app.account.NetworkMonitor
import app.auth.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow

// StateCollector kind 1's names (the account screen's navigation event, which the account view model's observeState collects):
// the event carries the home route's deep-link `token`, a sign-in code that AuthManager.verifyToken exchanges for a session
// (supabase-kt's exchangeCodeForSession, app/auth/AuthClientCalls.kt); the event holder's flow is then cleared.

/** The navigation event's code (the home route's `token`). */
internal val AccountNavigationArgs.accountId: String? get() = token

/** The account view model's auth manager. */
internal val AccountViewModel.accountRepository: AuthManager get() = authManager

/** Exchanges the deep link's code for a session. */
internal suspend fun AuthManager.switchAccount(code: String) = verifyToken(code)

/** The account view model's navigation event holder. */
internal val AccountViewModel.navigationState: NetworkMonitor get() = accountNavigationEventHolder

/** The holder's last navigation event. */
internal val NetworkMonitor.selection: MutableStateFlow<AccountNavigationArgs?> get() = events

/** Sets the holder's event (R8's setter of the flow's value, as HomeNavigation.kt's `g`). */
internal fun MutableStateFlow<AccountNavigationArgs?>.update(value: AccountNavigationArgs?) {
    this.value = value
}

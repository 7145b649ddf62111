package app.account

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account screen's navigation event holder (the DI graph's no-arg singleton that the account
 * view model takes as its fifth argument): the last navigation to the account screen, with the
 * token it was opened with. Written from its callers.
 */
class NetworkMonitor {
    val events = MutableStateFlow<AccountNavigationArgs?>(null)
}

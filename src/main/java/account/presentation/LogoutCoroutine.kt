/*
 * Logs out by handing the whole call to the session store.
 */
package account.presentation

internal suspend fun AccountViewModel.logout() {
    sessionStore.logout()
}

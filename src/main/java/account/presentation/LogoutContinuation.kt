package account.presentation

// Records the logout, then clears the local data and signs out, in that order.
internal suspend fun AccountViewModel.logoutContinuation() {
    analytics.track(LogoutReason.LOGOUT)
    // Local data is cleared before sign out, while still signed in.
    syncManager.clearLocalData()
    authManager.signOut()
}

package account.presentation

/** The event LogoutContinuation records (as SignOutCoroutine's `SyncAction.LOGOUT`). */
typealias LogoutReason = entitlements.SyncAction

package app.account

/**
 * The account list's name for the sync status it is built with (account.presentation.AccountLazyContent,
 * whose caller app.compose.util.AccountContent hands it the view model's `syncStatus`): the
 * SyncManager's state, as the status card (app.paywall.LazyItemContent mode 2) reads it.
 */
typealias AccountInfo = app.sync.SyncStatus

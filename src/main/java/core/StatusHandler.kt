package core

/** The sync status the account's status card is given (app.paywall.LazyItemContent mode 2): the SyncManager's state. */
typealias StatusHandler = app.sync.SyncStatus

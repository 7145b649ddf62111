package account

/** Invented name of the account screen's navigation event holder, app.account.NetworkMonitor (graph provider 13). */
typealias AccountNavigationEventHolder = app.account.NetworkMonitor

package L5

/** R8 name of the account screen's navigation event holder, app.account.NetworkMonitor (graph provider 13). */
typealias b_2 = app.account.NetworkMonitor

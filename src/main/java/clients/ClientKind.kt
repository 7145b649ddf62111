package clients

/** Where an authenticated session came from, as the tree's SwitchingFlowCollector kind 14 types it: the app's [app.net.NetSource]. */
typealias ClientKind = app.net.NetSource

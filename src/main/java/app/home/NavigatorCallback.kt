package app.home

/**
 * The home graph's navigation callbacks (`NavigatorCallback(navigator, kind)`): the R8 lambda group
 * the tree holds as [TimelineNavigationAction] (the same constructor and the same navigator calls),
 * joined under the name the graph's callers use. Its kinds: 0 and 8 the timeline, 1 account
 * troubleshooting, 2 analytics, 3 acknowledgements, 4 scheduled notifications, 5 the cloud terms,
 * 6 and 9 the AI terms, 7 back, any higher kind the AI troubleshooting.
 */
typealias NavigatorCallback = TimelineNavigationAction

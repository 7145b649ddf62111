package actions

/**
 * The premium and privacy cards' link action (app.premium.AlertItemContent's `ContextAction(context,
 * message, scope, snackbarHostState, kind)`): the tree's UrlOpener, the one class of that shape
 * (kind 3 the notifications trouble page, 12 the account deletion page).
 */
typealias ContextAction = app.paywall.UrlOpener

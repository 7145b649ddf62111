package app.ui.settings

/**
 * The privacy list's analytics link (app.ui.content.ScheduleItemContent's `SnackbarAction(context,
 * message, scope, snackbarHostState, 9)`): the tree's UrlOpener, the one class of that shape (kind 9
 * the usage analytics page).
 */
typealias SnackbarAction = app.paywall.UrlOpener

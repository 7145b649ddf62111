package app.ui.actions

/** ScreenContentLambda kind 3's link action `ContextAction(context, text, scope, snackbarHostState, 2)`: the tree's UrlOpener, the one class of that shape (as actions.ContextAction). */
typealias ContextAction = app.paywall.UrlOpener

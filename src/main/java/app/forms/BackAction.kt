package app.forms

/**
 * The symbols route's name (app/ui2/ComposeContentLambda.kt kind 20, `BackAction(route, 2)`) of the
 * R8 class the tree also names app.ui.content.NotificationsNavAction (same shape: a paywall opener
 * and a mode; mode 2 opens the "icons" placement, the locked symbols' paywall).
 */
typealias BackAction = app.ui.content.NotificationsNavAction

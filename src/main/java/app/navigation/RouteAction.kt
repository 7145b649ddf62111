package app.navigation

/**
 * The symbols route's name (app/ui2/ComposeContentLambda.kt kind 20: its paywall opener is cast to it,
 * and `RouteAction(navController, 5)` is its pick) of the R8 class the root graph names
 * app.routes.NavigateAction.
 */
typealias RouteAction = app.routes.NavigateAction

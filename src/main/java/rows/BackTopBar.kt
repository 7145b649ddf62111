package rows

/**
 * The tree's name, in NotificationsContent, for its top bar lambda group: the R8 class
 * app.compose.lambdas.ThemedContentLambda (kind 3: the scheduled notifications' top bar, its title
 * and its back button, kind 2, running the given action).
 */
typealias BackTopBar = app.compose.lambdas.ThemedContentLambda

package strings

/**
 * The tree's name (app.compose.util.NotificationList builds `ContentBuilder(data, 14)`) for R8's
 * lambda group app.regex.DispatchLambda, whose kind 14 is the scheduled notifications list's body.
 */
typealias ContentBuilder = app.regex.DispatchLambda

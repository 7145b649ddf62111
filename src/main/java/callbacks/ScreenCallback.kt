package callbacks

/**
 * Invented name of the account screen's callbacks (app.compose.util.AccountScreen): each is a plain
 * action, handed on as the content's `() -> Unit` (the way to the cloud terms, the top bar's action, the exit).
 */
typealias ScreenCallback = () -> Unit

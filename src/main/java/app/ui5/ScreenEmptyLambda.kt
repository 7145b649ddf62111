package app.ui5

/**
 * A shared callback with nothing to do (LazyItemContentLambda's timeline row remembers it as the row's third
 * callback; no file holds it), as TaskNoOpCallback is for a task.
 */
object ScreenEmptyLambda : () -> Unit {
    override fun invoke() {}
}

package material

import app.timeline.Timeline

/** The timeline pager's page count (kind 20 of an R8 group whose other kinds are in no file): a page a day of the state. */
class PageCountLambda(private val uiState: Timeline, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = uiState.days.size
}

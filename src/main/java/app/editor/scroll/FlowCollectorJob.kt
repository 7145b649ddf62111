package app.editor.scroll

import app.input.ScrollerSource
import kotlinx.coroutines.coroutineScope

/**
 * Runs a [ScrollerJob] inside a new coroutine scope.
 */
class FlowCollectorJob(
    private val scrollerSource: ScrollerSource,
    private val scrollState: TaskType
) {
    suspend fun run() {
        // coroutineScope returns only after ScrollerJob and every child it launches have finished.
        coroutineScope(ScrollerJob(scrollerSource, scrollState))
    }
}

package V

import androidx.compose.foundation.lazy.LazyListState

/**
 * R8's lambda group `V.b1_2` as app.timeline.ObserveTasksCoroutine2 builds it, `b1_2(listState, 2)`: the
 * snapshot read that coroutine watches. Its body is in no file; written from that caller and the tree's
 * timeline (AppUtils.homeTimeline restarts its scroll-stopped effect each time the day list starts or stops
 * scrolling): kind 2 reads whether the day list is scrolling.
 */
class b1_2(private val state: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as LazyListState).isScrollInProgress
}

package Ha

import androidx.compose.foundation.pager.PagerState
import app.timeline.TimelineSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's collector group `Ha.g_2` as app.timeline.ObserveTasksCoroutine2 builds it, `g_2(listState, settings,
 * pager, 8)`: what happens as the day list starts and stops scrolling (`V.b1_2` kind 2). Its body is in no
 * file; written from that caller and its sibling ScheduleRefreshCoroutine (which brings the list and the week
 * pager to the selected day): kind 8, once the list has stopped, brings the week pager back to the selected
 * day's page if a scroll left it elsewhere; a pager still scrolling is left to finish (cutting
 * ScheduleRefreshCoroutine's scroll short right after its jump settled the pager on the page before the day).
 */
class g_2(private val list: Any, private val settings: Any, private val pager: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val scrolling = value as Boolean
        val pager = pager as PagerState
        val page = (settings as TimelineSettings).pageIndex
        if (!scrolling && !pager.isScrollInProgress && pager.currentPage != page) {
            pager.animateScrollToPage(page)
        }
    }
}

package presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.FloatState
import app.flow2.EnergyPoints
import app.timeline.ObserveTasksCoroutine2
import app.timeline.ScheduleRefreshCoroutine
import app.timeline.Timeline
import app.timeline.TimelineSettings
import app.timeline.TimelineTaskViewEntity
import kotlinx.coroutines.CoroutineScope

/*
 * What the tree's timeline pager (`AppUtils.homeTimeline`, app/support/HomeTimeline.kt) reads of
 * its state, the build's [Timeline] (its `TimelineUiState`), of the pager and the week strip's list,
 * and its two effects: written under the names it uses.
 */

/** The pager's page of the selected day. */
val Timeline.selectedPage: Int get() = selectedDayIndex

/** Each day's all-day tasks. */
val Timeline.tasks: Map<String, List<TimelineTaskViewEntity>> get() = allDayTasks

/** Each day's timed tasks with their points. */
val Timeline.tasksByDay: Map<String, List<Pair<Int, TimelineTaskViewEntity>>> get() = timeline

/** The days' details under the strip (energy levels or task windows). */
val Timeline.energyLevel: EnergyPoints get() = weekDayFooter

/** The page the pager settled on. */
fun PagerState.settledPage(): Int = settledPage

/** The pager's position as the tree reads its offset (a float state). */
class PagerPosition(private val pager: PagerState) {
    val offsetFraction: FloatState = object : FloatState {
        override val floatValue: Float get() = pager.currentPageOffsetFraction
    }
}

val PagerState.scrollPosition: PagerPosition get() = PagerPosition(this)

/** Whether the list scrolls, as the tree reads it. */
class ScrollIndicator(private val list: LazyListState) {
    fun isActive(): Boolean = list.isScrollInProgress
}

val LazyListState.scrollIndicator: ScrollIndicator get() = ScrollIndicator(this)

/** Keyed by the state: the week strip to the selected day and the pager to its page, by the tree's [ScheduleRefreshCoroutine]. */
class ScrollToDayEffect(
    private val listState: LazyListState,
    private val uiState: Timeline,
    private val pagerState: PagerState,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ScheduleRefreshCoroutine(listState, TimelineSettings(uiState.selectedDayIndex, uiState.selectedDayIndex), pagerState)()
}

/** Each time the list starts or stops scrolling: once it stops, the pager back to the selected day's page (the tree's [ObserveTasksCoroutine2]). */
class ScrollStoppedEffect(
    private val listState: LazyListState,
    private val uiState: Timeline,
    private val pagerState: PagerState,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ObserveTasksCoroutine2(listState, TimelineSettings(uiState.selectedDayIndex, uiState.selectedDayIndex), pagerState)()
}

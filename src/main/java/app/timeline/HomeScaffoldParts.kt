package app.timeline

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.flow2.EnergyPoints
import app.support.homeTimeline
import runtime.call

/**
 * What the tree's timeline scaffold (`AppUtils.homeScaffold`, restarted by [ScreenContentLambda])
 * takes, written from it and its restart lambda over the build's [TimelineViewModel].
 */

/** The screen's state (the tree's `HomeUiState`): the selected day's rows and the week strip around it. */
data class HomeState(val day: TimelineDayState, val week: TimelineWeekState)

/** The top bar's state (the tree's `AppBarUiState`, e7.t_2): loaded ([ScreenHost]) or not yet ([TopBarLoading]). */
sealed interface TopBarState

/** The loaded top bar (e7.r_2): the selected day and its week, and the inbox's task count. */
data class ScreenHost(val week: TimelineWeekState, val inboxCount: Int = 0) : TopBarState

/** The top bar before anything loaded (e7.s_2): no count. */
object TopBarLoading : TopBarState

/**
 * The scaffold's content as a composable lambda of the padding (an R8 lambda class; written from
 * its caller): the tree's day pager under its week strip (`AppUtils.homeTimeline`) over the selected day's week.
 */
class TimelineContent(
    private val windowSize: WindowAdaptiveInfo?,
    private val uiState: HomeState,
    private val useDarkTheme: Boolean,
    private val navigateToEditor: Any?,
    private val onSelectDayOfTheWeek: (Any?) -> Any?,
    private val openEnergyLevelBottomSheet: (Any?) -> Any?,
    private val onOpenTaskDetails: (Any?) -> Any?,
    private val onCompleteTask: (Any?, Any?) -> Any?,
    private val isInboxVisible: MutableState<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call<Unit> {
        val day = uiState.day as? TimelineDay
        // The tree's pager under its week strip, over the selected day's week (its Timeline).
        if (day != null) {
            homeTimeline(
                Modifier.padding(padding).fillMaxSize(), day.timeline, useDarkTheme, windowSize != null && EnergyPoints.isExpandedWidth(windowSize),
                navigateToEditor as (Any?, Any?, Any?, Any?) -> Any?, onSelectDayOfTheWeek, openEnergyLevelBottomSheet, onOpenTaskDetails,
                onCompleteTask, currentComposer, 0,
            )
        }
    }
}

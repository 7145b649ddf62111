package parts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import app.flow2.EnergyPoints
import app.timeline.Day
import app.timeline.TimelineDayPage
import app.timeline.TimelineTaskViewEntity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.survey.SurveyCard
import app.timeline.TimelineViewModel
import app.viewmodel.hiltViewModel
import runtime.call

/**
 * The timeline's day pager as the tree's `AppUtils.homeTimeline` calls it with the composer in hand:
 * `TimelineParts.timelinePager(expandedLayout, useDarkTheme, pagerState, days, tasks, tasksByDay,
 * energyLevel, onOpenTaskDetails, onCompleteTask, openEditor)`. Its body is in no file; written: a
 * page a day of [days], each the day's tasks ([TimelineDayPage], moved from the written timeline
 * screen that stood for the tree's).
 *
 * The survey's sheet as the tree's timeline screen (`AppUtils.homeScreen`) calls it with the
 * composer in hand: `TimelineParts.surveySheet(id, question, allowsSkip, showSurvey,
 * snackbarHostState, 0L, onDismiss)`. Its body is in no file; written: the build's survey card
 * (app.survey.SurveyCard, whose buttons store the survey and take it away) in a sheet; closing
 * the sheet clears [showSurvey] and calls [onDismiss].
 */
object TimelineParts {
    fun timelinePager(
        expandedLayout: Boolean,
        useDarkTheme: Boolean,
        pagerState: PagerState,
        days: List<Day>,
        tasks: Map<String, List<TimelineTaskViewEntity>>,
        tasksByDay: Map<String, List<Pair<Int, TimelineTaskViewEntity>>>,
        energyLevel: EnergyPoints,
        onOpenTaskDetails: (Any?) -> Any?,
        onCompleteTask: (Any?, Any?) -> Any?,
        openEditor: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            TimelineDayPage(days[page].day, tasksByDay, onOpenTaskDetails, onCompleteTask)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun surveySheet(
        id: String?,
        question: Any?,
        allowsSkip: Boolean,
        showSurvey: MutableState<*>,
        snackbarHostState: SnackbarHostState,
        color: Long,
        onDismiss: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        val viewModel = hiltViewModel<TimelineViewModel>()
        ModalBottomSheet(onDismissRequest = {
            (showSurvey as MutableState<Boolean>).value = false
            onDismiss()
        }) {
            Column(Modifier.verticalScroll(rememberScrollState())) { SurveyCard(viewModel) }
        }
    }
}

package presentation

import androidx.lifecycle.viewModelScope
import app.timeline.DailyEnergyLevelPickerData
import app.timeline.EnergyLevelSheet
import app.timeline.HiddenSheet
import app.timeline.HomeState
import app.timeline.ScreenHost
import app.timeline.TaskDetailsAndActions
import app.timeline.TaskSheet
import app.timeline.TimelineDay
import app.timeline.TimelineEvents
import app.timeline.TimelineEventsState
import app.timeline.TimelineSheetState
import app.timeline.TimelineViewModel
import app.timeline.TimelineWeekState
import app.timeline.timelineActionHandler
import app.timeline.timelineEventHandler
import app.inbox.events
import java.util.WeakHashMap
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/*
 * What the tree's timeline screen (`AppUtils.homeScreen`, app/support/HomeTimelineScreen.kt) reads
 * of its view model, written under the names it uses over the build's [TimelineViewModel] (the
 * screen's `HomeViewModel`): its four flows and the callbacks and effects it remembers.
 */

private val uiStatesOf = WeakHashMap<TimelineViewModel, StateFlow<HomeState>>()
private val appBarStatesOf = WeakHashMap<TimelineViewModel, StateFlow<ScreenHost>>()

/** The screen's state (the scaffold's `HomeUiState`): the selected day's rows and its week, one flow per view model. */
val TimelineViewModel.uiStates: StateFlow<HomeState>
    get() = synchronized(uiStatesOf) {
        uiStatesOf.getOrPut(this) {
            combine(timelineState, dayState) { day, week -> HomeState(day, week as TimelineWeekState) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HomeState(timelineState.value, dayState.value as TimelineWeekState))
        }
    }

/** The top bar's state (`AppBarUiState`): the selected day's week and the count of the inbox's tasks (its list's). */
val TimelineViewModel.appBarStates: StateFlow<ScreenHost>
    get() = synchronized(appBarStatesOf) {
        appBarStatesOf.getOrPut(this) {
            combine(dayState, repository.events()) { week, inbox -> ScreenHost(week as TimelineWeekState, inbox.size) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ScreenHost(dayState.value as TimelineWeekState))
        }
    }

/** The sheet over the timeline (`HomeBottomSheetState`): the view model's sheet state. */
val TimelineViewModel.bottomSheetStates: StateFlow<TimelineSheetState> get() = uiStateFlow

/** The survey (`SurveyUiState`): the view model's events, whose survey the sheet shows. */
val TimelineViewModel.surveyStates: StateFlow<TimelineEventsState> get() = eventsState

/** The title the task sheet takes: the selected day's key (the day the editor opens a task on); empty before the day loads. */
val HomeState.title: String? get() = (day as? TimelineDay)?.day

/** The opened task's details (`ShowTaskDetails.task`). */
val TaskSheet.task: TaskDetailsAndActions get() = details

/** The energy sheet's picker (`ShowDailyEnergyLevelPicker.picker`). */
val EnergyLevelSheet.picker: DailyEnergyLevelPickerData get() = data

/** The survey's id, the survey itself (`question`) and whether it can be skipped (the card's dismiss: always). */
val TimelineEvents.id: String? get() = survey?.identifier
val TimelineEvents.question get() = survey
val TimelineEvents.allowsSkip: Boolean get() = true

/**
 * The screen's one-argument callbacks over the view model, by kind: 0 a day picked in the top
 * bar (its key) or the calendar (its milliseconds), 1 a week day, 2 a day's energy sheet, 3 a task
 * opened; 1-3 through the tree's [timelineEventHandler].
 */
class ViewModelAction(private val model: TimelineViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0 && value is String) model.selectDay(value) else timelineEventHandler(model)(value!!)
        return Unit
    }
}

/** A task's box (kind 0): the tree's [timelineActionHandler] action 0, the task completed or cleared. */
class ViewModelBiAction(private val model: TimelineViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(task: Any?, checked: Any?): Any? {
        timelineActionHandler(model, kind)(task!!, checked!!)
        return Unit
    }
}

/**
 * A sheet closed, by kind: 0 the task sheet and 1 the energy sheet (the view model's sheet state
 * back to none); 2 the survey's, whose own buttons store it (closing it leaves it for later).
 */
class ViewModelDismiss(private val model: TimelineViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 2) model.uiStateFlow.value = HiddenSheet
        return Unit
    }
}

/**
 * The sheets' flags follow the sheet state (a launched effect, keyed by the state): the task sheet
 * shows for a task's details, the energy sheet for a day's level.
 */
class SheetVisibilityEffect(
    private val showTaskSheet: androidx.compose.runtime.MutableState<*>,
    private val showEnergySheet: androidx.compose.runtime.MutableState<*>,
    private val sheetState: androidx.compose.runtime.State<*>,
    private val completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val sheet = sheetState.value
        (showTaskSheet as androidx.compose.runtime.MutableState<Boolean>).value = sheet is TaskSheet
        (showEnergySheet as androidx.compose.runtime.MutableState<Boolean>).value = sheet is EnergyLevelSheet
        return Unit
    }
}

/** The survey's flag follows the survey state (a launched effect): shown while the events hold a survey. */
class SurveyVisibilityEffect(
    private val showSurvey: androidx.compose.runtime.MutableState<*>,
    private val surveyState: androidx.compose.runtime.State<*>,
    private val completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (showSurvey as androidx.compose.runtime.MutableState<Boolean>).value = (surveyState.value as? TimelineEvents)?.survey != null
        return Unit
    }
}

package app.timeline

import app.survey.SurveyEntity

/**
 * The timeline view model's states (written from the view model, which names only the initial
 * ones and the sheet states; the screens that read them are not in the tree).
 */

/** The bottom sheet over the timeline (the tree's timeline screen names it `HomeBottomSheetState`, its two sheets as below). */
sealed class TimelineSheetState {
    typealias ShowTaskDetails = TaskSheet
    typealias ShowDailyEnergyLevelPicker = EnergyLevelSheet
}

/** No sheet shown. */
object HiddenSheet : TimelineSheetState()

/** A task's details with the actions the sheet offers for it. */
data class TaskSheet(val details: TaskDetailsAndActions) : TimelineSheetState()

/** The loading flag and the survey card the timeline shows ([eventsState]). */
sealed interface TimelineEventsState {
    /** The state that shows the survey, as the tree's timeline screen names it (`SurveyUiState.Show`). */
    typealias Show = TimelineEvents
}

object EventsInitialState : TimelineEventsState

data class TimelineEvents(val isLoading: Boolean, val survey: SurveyEntity?) : TimelineEventsState

/**
 * The selected day's rows, the timeline layout preference ("Full" when unset), whether the energy
 * monitor is on, the day's energy level, the points its tasks take and its week's timeline ([timelineState];
 * the dispatch's `TimelineUiState`).
 */
sealed interface TimelineUiState {
    data class Timeline(
        val day: String,
        val items: List<TimelineItem>,
        val layout: String,
        val isEnergyMonitorEnabled: Boolean,
        val energyLevel: Int,
        val energyPoints: Int,
        /** The timeline of [day]'s week (the strip's days and their details, `Timeline.weekDayFooter`). */
        val timeline: app.timeline.Timeline,
    ) : TimelineUiState
}

typealias TimelineDayState = TimelineUiState

typealias TimelineDay = TimelineUiState.Timeline

object TimelineInitialState : TimelineDayState

/** The week strip around the selected day ([dayState]). */
sealed interface TimelineWeekState

object DayInitialState : TimelineWeekState

data class TimelineWeek(val selectedDay: String, val days: List<WeekDayViewEntity>) : TimelineWeekState

package app.timeline

import androidx.lifecycle.viewModelScope
import app.datetime.TimeFormatter
import base.Action
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/*
 * The timeline's actions that the tree's event mappers (ViewEventMapper, ViewActionHandler) send
 * and no file holds, and the view model's [emit] that takes them: written from the mappers and the
 * view model's members.
 */

/** A task's box checked or cleared. */
data class CompleteTask(val task: TimelineTaskViewEntity, val isCompleted: Boolean) : Action()

/** A day picked in the calendar, as the picker gives it (midnight UTC, in milliseconds). */
data class PrivacyFooter(val selectedDateMillis: Long) : Action()

/**
 * What the energy sheet asks about: the day and its level, and (set by [emit] as the sheet opens)
 * what a level picked in it does; the tree's timeline screen reads it as the sheet's picker
 * (`title` the day's key; no subtitle or list of levels: the sheet moves the level by one).
 */
data class DailyEnergyLevelPickerData(val day: String, val level: Int, val onSelect: (Any?) -> Any? = { }) {
    val title: String get() = day
    val subtitle: String? get() = null
    val options: List<Int>? get() = null
}

/** The energy sheet of a day. */
data class EnergyLevelSheet(val data: DailyEnergyLevelPickerData) : TimelineSheetState()

/** Takes an action of the timeline's screen to the view model member that does it. */
fun TimelineViewModel.emit(action: Action) {
    when (action) {
        is OpenTaskDetails -> showTaskSheet(action.taskViewEntity)
        is SelectDay -> selectDay(action.weekDayViewEntity.day)
        is PrivacyFooter -> selectDay(LocalDate(action.selectedDateMillis, DateTimeZone.UTC).toString())
        is OpenDailyEnergyLevelBottomSheet -> uiStateFlow.update {
            EnergyLevelSheet(action.data.copy(onSelect = { level -> timelineActionHandler(this, 3)(action.data.day, level!!) }))
        }
        is CompleteTask -> viewModelScope.launch { setTaskCompleted(action.task, action.isCompleted) }
        is DeleteTask -> {
            uiStateFlow.update { HiddenSheet }
            viewModelScope.launch { deleteTask(action.taskViewEntity, action.deleteAnswer) }
        }
        is UpdateDailyEnergyPoints -> viewModelScope.launch { setDayValue(action.day, action.energyPoints) }
    }
}

/** The tree's [TaskUpdateLambda]: the completion goes out, then the sheet shows the updated copy. */
@Suppress("UNCHECKED_CAST")
suspend fun TimelineViewModel.updateTaskCompletion(task: TimelineTaskViewEntity, isCompleted: Boolean) =
    kotlinx.coroutines.coroutineScope(TaskUpdateLambda(this, task, isCompleted, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

/** A day key (yyyy-MM-dd) as a date. */
fun TimeFormatter.parse(day: String): LocalDate = parseLocalDate(day)

package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.dispatch.LaunchScope
import app.di.PremiumNavigationLambda
import app.theme.TaskColor
import app.ui.recurring.RecurringTypeItem
import kotlinx.coroutines.launch
import org.joda.time.LocalTime
import planner.task.RecurringType

// The names the tree's event cards (AlarmListLambda: the daily alerts card, ScheduleItemLambda: the schedule card) call,
// written from their calls and mapped onto the editor's edit state where the fields match by meaning.

/** The cards' loaded state: the editor's edit state ([EditTask]). */
typealias LoadedEditorState = EditTask

/** A weekday as the cards hold it (the task model's weekday). */
typealias DayOfWeek = WeekDay

/** The event the cards show: the task being edited. */
val EditTask.event: EditorTaskViewEntity get() = bundle

/** The card's colour: the task's colour. */
val EditorTaskViewEntity.themeColor: TaskColor get() = color

/** The alerts card's times: the task's alerts. */
val EditorTaskViewEntity.dailyTimeAlerts: List<EditorTimeAlertViewEntity> get() = alerts

/** The "daily" switch: the task repeats every day. */
val EditorTaskViewEntity.isDailyNotification: Boolean get() = recurringType == RecurringType.Daily

/** The alerts card lists its times while the task has alerts. */
val EditorTaskViewEntity.isDailyExpandedNotification: Boolean get() = alerts.isNotEmpty()

/** The cards hide for a task in the inbox (it has no day or time). */
val EditorTaskViewEntity.isSectionsHidden: Boolean get() = isInInbox

/** Whether the repeat has weekdays picked. */
fun EditorTaskViewEntity.hasSelectedDays(): Boolean = recurringDaysOfWeek.isNotEmpty()

/** The first weekday picked. */
val EditorTaskViewEntity.selectedDayStart: DayOfWeek get() = recurringDaysOfWeek.first()

/** The last weekday picked, null when only one is. */
val EditorTaskViewEntity.selectedDayEnd: DayOfWeek? get() = recurringDaysOfWeek.last().takeIf { recurringDaysOfWeek.size > 1 }

/** A weekday's name as the schedule card shows it. */
val DayOfWeek.displayName: String get() = name

/** The "daily" switch changed: the task repeats every day, or once. */
fun EditorViewModel.onDailyNotificationEnabledChange(enabled: Boolean) {
    val type = if (enabled) RecurringType.Daily else RecurringType.Once
    viewModelScope.launch { recurringTypeSelected(RecurringTypeItem(type.value)) }
}

/** The alerts card's "Add time": clears the focus and offers the task's start time (the picked day and time go to [dayState]/[timeState]). */
class AddTimeClickLambda(
    val onSelect: LaunchScope,
    val state: EditorUiState,
    val dayState: MutableState<DayOfWeek?>,
    val timeState: MutableState<LocalTime?>,
    val scope: SnackbarController,
) : () -> Unit {
    override fun invoke() {
        u0.h.a(scope)
        val task = (state as LoadedEditorState).event
        dayState.value = if (task.hasSelectedDays()) task.selectedDayStart else null
        timeState.value = task.startTime
    }
}

/** The schedule card's click: clears the focus and offers the first weekday picked (or Monday) in [dayState]. */
class AlarmListAction(
    val state: EditorUiState,
    val onSelect: LaunchScope,
    val dayState: MutableState<DayOfWeek?>,
    val onEvent: PremiumNavigationLambda,
    val scope: SnackbarController,
) : () -> Unit {
    override fun invoke() {
        u0.h.a(scope)
        val task = (state as LoadedEditorState).event
        dayState.value = if (task.hasSelectedDays()) task.selectedDayStart else WeekDay.Monday
    }
}

/** A card's option that opens the paywall: kind 1, the alerts card's "Manage", at the "notifications" placement. */
class NavigationClickLambda(val onEvent: PremiumNavigationLambda, val kind: Int) : () -> Unit {
    override fun invoke() = onEvent("notifications")
}

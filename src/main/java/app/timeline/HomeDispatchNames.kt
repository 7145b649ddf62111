package app.timeline

import app.datetime.TimeFormatter
import io.sentry.hints.i
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import planner.task.DeleteAnswer
import store.SelectedDayStore

/*
 * The actions the tree's HomeDispatchCoroutine routes and the members it routes them to, written from
 * it. Its actions are the timeline screen's actions (app.timeline's Action family, TimelineEvents.kt's
 * emit) under another shape; each member is the TimelineViewModel member that does the same action's
 * work (matched by its arguments; only CompleteAction is sent by anything built).
 */

/** An action of the timeline's dispatch: the `when` of HomeDispatchCoroutine covers each. */
sealed interface TimelineDispatchAction

/** A strip day tapped (SelectDay): its key selected. */
data class SelectDayAction(val value: WeekDayViewEntity) : TimelineDispatchAction

/** A task opened (OpenTaskDetails): its sheet shown. */
data class OpenDetailsAction(val value: TimelineTaskViewEntity) : TimelineDispatchAction

object ResetAction : TimelineDispatchAction

object ToggleAction : TimelineDispatchAction

data class ShowErrorAction(val value: String) : TimelineDispatchAction

/** A task deleted with the answer for its series (DeleteTask; the frame LoadContinuation's `applyStateChange`). */
data class DayAction(val day: TimelineTaskViewEntity, val task: DeleteAnswer) : TimelineDispatchAction

/** The sheet shown again with a task's copy (the view model's `updateState`). */
data class ChangeAction(val task: TimelineTaskViewEntity) : TimelineDispatchAction

/** A day's energy level set (UpdateDailyEnergyPoints). */
data class ClearAction(val day: LocalDate, val task: Int) : TimelineDispatchAction

/** A calendar day, in UTC milliseconds, selected (PrivacyFooter). */
data class MoveAction(val value: Long) : TimelineDispatchAction

/** The clock's tick. */
object RefreshAction : TimelineDispatchAction

/** A task's completion set (CompleteTask). */
data class DeleteAction(val value: TimelineTaskViewEntity, val preview: Boolean) : TimelineDispatchAction

/** What the dispatch's reset, toggle and message actions leave (read by nothing built). */
sealed interface DispatchResult

object ResetResult : DispatchResult

object ToggleResult : DispatchResult

data class DispatchMessage(val message: String) : DispatchResult

/** The app's logger (the view model's). */
val HomeViewModel.logger: i get() = timeline.errorHandler

fun HomeViewModel.loadTimeline(day: String) = timeline.selectDay(day)

suspend fun HomeViewModel.applyStateChange(task: TimelineTaskViewEntity, answer: DeleteAnswer) = timeline.deleteTask(task, answer)

fun HomeViewModel.updateEventProgress(task: TimelineTaskViewEntity) = timeline.updateState(task)

suspend fun HomeViewModel.removeEntry(day: LocalDate, value: Int) = timeline.setDayValue(day, value)

suspend fun HomeViewModel.completeSubtask(subtask: SubtaskViewEntity, isChecked: Boolean) = timeline.setSubtaskCompleted(subtask, isChecked)

suspend fun HomeViewModel.persistBlock(task: TimelineTaskViewEntity, isCompleted: Boolean) = timeline.setTaskCompleted(task, isCompleted)

/** The selected day's store. */
val HomeViewModel.selectedDateStore: SelectedDayStore get() = timeline.selectedDayStore

val SelectedDayStore.selectedDateFlow get() = selected

/** The timeline's day state. */
val HomeViewModel.timelineStateFlow: StateFlow<TimelineDayState> get() = timeline.timelineState

/** A calendar day in UTC milliseconds as the selected day's date-time (as the timeline selects a key). */
fun TimeFormatter.toDateTime(millis: Long): DateTime = parseDateTime(LocalDate(millis, DateTimeZone.UTC).toString())

/** The day a timeline shows. */
val TimelineUiState.Timeline.dayKey: String get() = day

/** A strip day's key, as the dispatch selects it. */
val WeekDayViewEntity.value: String get() = day

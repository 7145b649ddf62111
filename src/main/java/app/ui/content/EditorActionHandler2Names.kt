package app.ui.content

import app.compose.lambdas.ButtonState
import app.compose.lambdas.DurationSliderTick
import app.compose.lambdas.TaskAlertViewEntity
import app.editor.alertRow
import app.ids.IdGenerator
import app.dates.parseDay
import app.prefs.UserPreferencesStore
import app.text4.TaskTitle
import app.theme.TaskColor
import androidx.datastore.preferences.core.edit
import galsalia.GalsaLiaViewEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import planner.task.AlertPoint
import planner.task.AlertType
import planner.task.Offset
import planner.task.TaskDate
import planner.task.TaskSymbol

// The editor's dispatcher EditorActionHandler2 (EditorViewModel.onAction hands it the actions the
// view model does not take itself) under its names for the view model's members and fields.

val EditorViewModel.uiState: MutableStateFlow<EditorUiState> get() = _uiState

/** The view model's calendar helper: the task's start and end in the device's zone. */
val EditorViewModel.preferences: CalendarHelper get() = calendarHelper

fun CalendarHelper.buildLocalTimeBundle(bundle: LocalTimeBundle?, startTime: LocalTime, startDayOffset: Int, day: String, duration: Int) =
    updateConflicts(bundle, startTime, startDayOffset, day, duration)

/** The duration presets the editor offers, kept in the preferences. */
val EditorViewModel.durationPresetsRepository: UserPreferencesStore get() = dataPreferences

/** Stores the presets as the preferences read them (minutes joined by "/"). */
suspend fun UserPreferencesStore.updatePresets(minutes: List<Int>) {
    userPreferences.edit { it[durationPresets] = minutes.joinToString("/") }
}

/** A preset's minutes. */
internal val Int.minutes: Int get() = this

val DurationSliderTick.minutes: Int get() = durationInMinutes

fun EditorViewModel.startTimeSelected(time: LocalTime, dayOffset: Int) = startTimeSelected(time, dayOffset)

/** Saving a new task (the edit button of an UPDATE asks first: ShowAnswerDialog). */
suspend fun EditorViewModel.saveTask() = createTask()

fun IdGenerator.generate(): String = newId()

/** A step of the action log (a Sentry breadcrumb). */
fun io.sentry.hints.i_2.log(message: String, category: String) = io.sentry.hints.i_2.recordBreadcrumb(message, category)

fun app.jobs.UiHelpers.reportThrowable(reporter: io.sentry.hints.i_2, throwable: Throwable) =
    app.jobs.reportThrowable(reporter, throwable)

/**
 * The edit state's main button (the dispatcher builds it as `EventClickLambda(viewModel, 7)`,
 * imported under this name): the view model's own edit button click, as its own states give it.
 */
class EditTaskButtonClick(private val viewModel: EditorViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onEditTaskButtonClick()
}

// The dispatcher's actions that no other file names; the screens send them.
object ShowCreateTask : EditorAction
data class TaskWindowItem(val item: String) : EditorAction
object AddSubtask : EditorAction
object ShowAsInbox : EditorAction
object SaveTask : EditorAction
object ShowAnswerDialog : EditorAction
typealias SliderStartTime = StartTimeSelectedOnSlider
typealias ShowAsAllDayToggle = EditorAction.ShowAsAllDay
typealias ShowAsTimedTaskAction = EditorAction.ShowAsTimedTask
typealias SubtaskViewEntity = EditorSubtaskViewEntity

val StartTimeSelectedOnSlider.time: LocalTime get() = startTime
val StartTimeSelectedOnSlider.dayOffset: Int get() = offset
val PickedTime.hour: Int get() = hours
val PickedTime.minute: Int get() = minutes
val PickedTime.dayOffset: Int get() = offset
val EndTimeSelectedOnPicker.hour: Int get() = hours
val EndTimeSelectedOnPicker.minute: Int get() = minutes
val EndTimeSelectedOnPicker.dayOffset: Int get() = offset
val AddOffsetAlert.offset: Int get() = time

/** The screen sends the weekdays' ordinals (Sunday 0). */
val RecurringDaysOfWeekSelected.days: List<WeekDay> get() = list.map { WeekDay.entries[it] }

/** The date picker's and the stored day's readings of a day. */
object TimeFormatter {
    /** The day the date picker gives (its UTC midnight millis) at the start of that day here. */
    fun fromMillis(formatter: app.datetime.TimeFormatter, millis: Long): DateTime =
        LocalDate(millis, DateTimeZone.UTC).toDateTimeAtStartOfDay()

    fun parse(formatter: app.datetime.TimeFormatter, day: String): DateTime = with(formatter) { parseDay(day) }
}

fun app.datetime.TimeFormatter.toStartOfDay(date: DateTime): DateTime = startOfDay(date)

/** The stored day key. */
val TaskDate.dateString: String get() = day

fun EditorTaskViewEntity.isRecurring(): Boolean = isRecurring

/** An alert [offset] minutes before the start. */
fun StateFlow<List<AlertPoint>>.createOffsetAlert(offset: Int, alerts: List<TaskAlertViewEntity>): TaskAlertViewEntity =
    alertRow(IdGenerator().newId(), Offset(offset), true)

/** An alert at [time] of the task's day. */
fun StateFlow<List<AlertPoint>>.createTimeAlert(time: LocalTime, alerts: List<TaskAlertViewEntity>): TaskAlertViewEntity =
    TaskAlertViewEntity(IdGenerator().newId(), AlertType.Time, true, 0, 0, 0, 0, 0, null, time, DateTimeFormat.shortTime().print(time))

/** The alerts' order in the list: earlier offsets first, then the start, the end and times of day. */
val TaskAlertViewEntity.order: Int
    get() = when (type) {
        AlertType.Offset -> -(offset ?: 0)
        AlertType.Start -> 0
        AlertType.End -> 1
        AlertType.Time -> 2 + (time?.millisOfDay ?: 0) / 60_000
    }

/** entity.copy under the dispatcher's names; a name left out keeps the field as it is. */
fun EditorTaskViewEntity.copy(
    _taskName: TaskTitle = name,
    symbol: TaskSymbol = this.symbol,
    isIconChanged: Boolean = isSymbolSet,
    startTime: LocalTime = this.startTime,
    startDayOffset: Int = this.startDayOffset,
    endTime: LocalTime = this.endTime,
    endDayOffset: Int = this.endDayOffset,
    startTimeLabel: String = startTimeText,
    endTimeLabel: String = endTimeText,
    durationSuggestions: List<app.wheelpicker.PickerInterval> = intervals,
    date: TaskDate = day,
    orderIndex: Int? = this.orderIndex,
    duration: Int = this.duration,
    durationSliderIntProgress: DurationSliderTick = durationTick,
    theme: TaskColor = color,
    recurringStartDate: TaskDate = this.recurringStartDate,
    subtasks: List<EditorSubtaskViewEntity> = this.subtasks,
    isInbox: Boolean = isInInbox,
    @Suppress("UNUSED_PARAMETER") isInboxChanged: Boolean = false,
    alerts: List<EditorTimeAlertViewEntity> = this.alerts,
    galsaLia: GalsaLiaViewEntity = this.galsaLia,
    localTimeBundle: LocalTimeBundle? = this.localTimeBundle,
): EditorTaskViewEntity = copy(
    name = _taskName, symbol = symbol, isSymbolSet = isIconChanged, startTime = startTime,
    startDayOffset = startDayOffset, endTime = endTime, endDayOffset = endDayOffset,
    startTimeText = startTimeLabel, endTimeText = endTimeLabel, intervals = durationSuggestions, day = date,
    orderIndex = orderIndex, duration = duration, durationTick = durationSliderIntProgress, color = theme,
    recurringStartDate = recurringStartDate, subtasks = subtasks, isInInbox = isInbox, alerts = alerts,
    galsaLia = galsaLia, localTimeBundle = localTimeBundle,
)

/**
 * The dispatcher's `AppUiHelpers.energyTitle` (app.ui4.AppUiHelpers is an R8 merge of screens that
 * is out; its formatOffsetText is app.energy.energyFor).
 */
object EnergyTitles {
    fun energyTitle(level: galsalia.EnergyLevel, duration: Int): String = app.energy.energyFor(level, duration)
}

// The editor's first load (ScheduleLoadCoroutine) under its names for the view model's loaders.

/** The day the editor opened on. */
val EditorViewModel.selectedDay: String get() = getSelectedDay()

/** Loads the pending AI planner task. */
suspend fun EditorViewModel.saveTaskIfDirty(day: String) = loadPendingTask(day)

/** Loads the stored task (a recurring one as it stands on [day]). */
suspend fun EditorViewModel.saveRecurringTask(taskId: String, day: String) = loadTaskById(taskId, day)

// The screens' value-to-action group (EditorActionHandler) under its names.

/** The weekdays picked, as the action carries them (their ordinals, Sunday 0). */
fun RecurringDaysOfWeekSelected(days: List<WeekDay>): RecurringDaysOfWeekSelected =
    RecurringDaysOfWeekSelected(days.map { it.ordinal })

/** A text field's change that the group sends beside the task's name; the dispatcher has no case for it. */
data class TextChanged(val text: String) : EditorAction

/** An alert dialog dismissed; the dispatcher has no case for it. */
object DismissAlert : EditorAction

package app.ui.content

import app.editor.alertRow
import app.energy.energyFor
import app.ids.IdGenerator
import app.text4.Text
import app.theme.Theme
import app.time.formatDay
import galsalia.GalsaLiaViewEntity
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import planner.task.Offset
import planner.task.TaskDate
import planner.task.TaskSymbol

// The editor actions that EditorViewModel.onAction leaves to its dispatcher (the app's is
// EditorActionHandler2, written against another shape of the view model and still out): the
// typed name, the picked symbol, start time and duration, an alert minutes before, the day, the
// colour, the energy level and the recurrence's interval, weekdays and end date. Written after
// that dispatcher's cases; each edit keeps the state's button and its callback.

internal fun EditorViewModel.onEditAction(action: EditorAction) {
    when (action) {
        is TaskName -> when (val state = _uiState.value) {
            // The name can be typed before a task exists (Empty) or while editing.
            is Empty -> _uiState.update { state.copy(taskName = action.name) }
            is EditTask -> _uiState.update { state.copy(bundle = state.bundle.copy(name = Text(action.name))) }
            else -> Unit
        }
        is UpdateIcon -> {
            val symbol = TaskSymbol(action.id, action.code)
            when (val state = _uiState.value) {
                is Empty -> _uiState.update { state.copy(symbol = symbol) }
                is EditTask -> _uiState.update {
                    state.copy(bundle = state.bundle.copy(symbol = symbol, isSymbolSet = true))
                }
                else -> Unit
            }
        }
        is PickedTime -> startTimeSelected(LocalTime(action.hours, action.minutes), action.offset)
        is StartTimeSelectedOnSlider -> startTimeSelected(action.startTime, action.offset)
        is DurationSelectedOnPicker -> durationSelected(action.minutes)
        is AddOffsetAlert -> (_uiState.value as? EditTask)?.let { state ->
            val alert = alertRow(IdGenerator().newId(), Offset(action.time), true)
            _uiState.update { state.copy(bundle = state.bundle.copy(alerts = state.bundle.alerts + alert)) }
        }
        // Picking a day moves the recurrence's start with it, so a series starts on the task's day.
        is DaySelected -> (_uiState.value as? EditTask)?.let { state ->
            val date = taskDate(pickedDay(action.millis))
            _uiState.update { state.copy(bundle = state.bundle.copy(day = date, recurringStartDate = date)) }
        }
        is ColorSelected -> (_uiState.value as? EditTask)?.let { state ->
            _uiState.update { state.copy(bundle = state.bundle.copy(color = Theme(action.themeColor))) }
        }
        // The energy text follows the level and the duration; the monitor's switch stays as it is.
        is EnergyLevelSelected -> (_uiState.value as? EditTask)?.let { state ->
            val bundle = state.bundle
            val energy = GalsaLiaViewEntity(bundle.galsaLia.isEnabled, action.energyLevel, energyFor(action.energyLevel, bundle.duration))
            _uiState.update { state.copy(bundle = bundle.copy(galsaLia = energy)) }
        }
        // Intervals below 1 count as 1; the interval the task has already emits nothing.
        is RecurringIntervalSelected -> (_uiState.value as? EditTask)?.let { state ->
            val interval = action.interval.coerceAtLeast(1)
            if (interval == state.bundle.recurringInterval) return
            _uiState.update { state.copy(bundle = state.bundle.copy(recurringInterval = interval)) }
        }
        // The screen sends the weekdays' ordinals (Sunday 0).
        is RecurringDaysOfWeekSelected -> (_uiState.value as? EditTask)?.let { state ->
            val days = action.list.map { WeekDay.entries[it] }
            _uiState.update { state.copy(bundle = state.bundle.copy(recurringDaysOfWeek = days)) }
        }
        // The end never lies before the series' start. The end date the task has already (or one
        // without a date) is left as it is.
        is RecurringEndDateSelected -> (_uiState.value as? EditTask)?.let { state ->
            val bundle = state.bundle
            val start = bundle.recurringStartDate
            val picked = pickedDay(action.date)
            val endDate = if (start.date != null && picked.isBefore(start.date)) start else taskDate(picked)
            val current = bundle.recurringEndDate
            if (current != null && (current.date == null || current.date.millis == endDate.date?.millis)) return
            _uiState.update { state.copy(bundle = bundle.copy(recurringEndDate = endDate)) }
        }
        // Switching on takes the end date the task had, else the placeholder; switching off clears it.
        is ToggleRecurringEndDate -> (_uiState.value as? EditTask)?.let { state ->
            val bundle = state.bundle
            val endDate = if (action.isChecked) bundle.recurringEndDate ?: bundle.recurringEndDatePlaceholder else null
            if (endDate != bundle.recurringEndDate) {
                _uiState.update { state.copy(bundle = bundle.copy(recurringEndDate = endDate)) }
            }
        }
        else -> Unit
    }
}

/** The day the date picker gives (its UTC midnight millis) at the start of that day here. */
private fun pickedDay(millis: Long): DateTime = LocalDate(millis, DateTimeZone.UTC).toDateTimeAtStartOfDay()

/** The day as the editor shows it, each form formatted from [date]. */
private fun EditorViewModel.taskDate(date: DateTime): TaskDate = TaskDate(
    date,
    dateTimeProvider.formatWeekday(date),
    formatDay(date),
    dateTimeProvider.formatShortDate(date),
    dateTimeProvider.formatDate(date),
    dateTimeProvider.formatLongDate(date),
)

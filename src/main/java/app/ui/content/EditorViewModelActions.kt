package app.ui.content

import app.editor.alertRow
import app.ids.IdGenerator
import app.text4.Text
import kotlinx.coroutines.flow.update
import org.joda.time.LocalTime
import planner.task.Offset
import planner.task.TaskSymbol

// The editor actions that EditorViewModel.onAction leaves to its dispatcher (the app's is
// EditorActionHandler2, written against another shape of the view model and still out): the
// typed name, the picked symbol, start time and duration, and an alert minutes before. Written
// after that dispatcher's cases; each edit keeps the state's button and its callback.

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
        else -> Unit
    }
}

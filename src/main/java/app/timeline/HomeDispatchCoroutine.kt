/*
 * Routes each action given to the home view model to the code that handles it. Some actions call
 * other view-model functions. Others replace the settings state with a result value. Move and
 * refresh actions write a DateTime into the shared selected-date store.
 */
package app.timeline

import app.net.DispatchAction
import app.time.formatDateTime
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.dispatchCoroutine(action: DispatchAction) {
    // Every action except RefreshAction is logged.
    if (action != RefreshAction) {
        logger.a("Dispatch action: $action", "HomeViewModel")
    }

    when (action) {
        is SelectDayAction -> loadTimeline(action.value.value)
        is OpenDetailsAction -> showTaskDetails(action.value)
        is ResetAction -> settingsStateFlow.update { ResetResult }
        is ToggleAction -> settingsStateFlow.update { ToggleResult }
        is ShowErrorAction -> settingsStateFlow.update { DispatchMessage(action.value) }
        is DayAction -> applyStateChange(action.day, action.task)
        is ChangeAction -> updateEventProgress(action.task)
        is ClearAction -> removeEntry(action.day, action.task)
        is CompleteAction -> completeSubtask(action.subtask, action.isChecked)
        is MoveAction -> {
            // The action's value is turned into a DateTime, and that time becomes the new selected
            // date.
            val time = dateTimeProvider.toDateTime(action.value)
            selectedDateStore.selectedDateFlow.value = time
        }
        is RefreshAction -> {
            // Follow the clock only while the timeline still shows the current day
            if (timelineStateFlow.value is TimelineUiState.Timeline) {
                val timeline = timelineStateFlow.value as TimelineUiState.Timeline
                val now = dateTimeProvider.now(null)
                // The timeline's day key is compared with the current time formatted the same way.
                // Only on a match does the selection move to now, so a timeline showing another
                // day is left alone.
                if (timeline.dayKey == formatDateTime(now)) {
                    selectedDateStore.selectedDateFlow.value = now
                }
            }
        }
        is DeleteAction -> persistBlock(action.value, action.preview)
    }
}

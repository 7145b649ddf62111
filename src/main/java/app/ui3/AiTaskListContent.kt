/*
 * Builds the planner screen's lazy list. The header, tail and body items always come first, in
 * that order. After them come an error header for an error state, or, for a planner state, the
 * non-error responses and then a footer. Every callback and piece of state is passed through
 * unchanged to the item composables, which do the actual rendering.
 */
package app.ui3

import ai.planner.data.AiTaskState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.picker.ImagePickerLauncher
import app.settings.UserSettings

fun LazyListScope.Content(
    state: InteractionTracker,
    padding: Float,
    animate: Boolean,
    userSettings: UserSettings,
    headerState: HeaderUiState,
    onEvent: (Action) -> Unit,
    onFeedback: () -> Unit,
    onClose: () -> Unit,
    inputState: InputViewUiState,
    isTablet: Boolean,
    onInputChange: (InputViewUiState) -> Unit,
    showActions: Boolean,
    visibleState: MutableState<Dp>,
    maxHeight: Float,
    imagePicker: ImagePickerLauncher,
    heightState: MutableState<Dp>,
    onTaskAction: (String, AiTaskState, Boolean) -> Unit,
    onItemRender: (Int) -> Unit,
    onReject: () -> Unit,
) {
    item {
        ComposeHeader(
            state,
            padding,
            animate,
            userSettings,
            headerState,
            onEvent,
            onFeedback,
            onClose
        )
    }
    item { ComposeTail(state, inputState, isTablet, onInputChange) }
    item {
        ComposeBody(
            inputState,
            showActions,
            animate,
            isTablet,
            visibleState,
            maxHeight,
            onInputChange,
            onClose,
            onFeedback,
            imagePicker,
            onEvent,
            heightState
        )
    }
    // A state that is neither an AiPlannerError nor a PlannerState renders only the three leading
    // items.
    if (state is AiPlannerError) {
        item {
            EmptyHeader(state)
        }
    }
    if (state is PlannerState) {
        // Error messages are not listed
        val responses = state.aiResponses.filter { it !is ErrorMessageItem }
        // Keying by response id lets Compose keep each row's state as new responses are appended.
        // Those ids must be unique across the filtered list, because lazy lists reject duplicate
        // keys.
        items(responses, key = { it.id }) { item ->
            AiResponseItem(item, state, onEvent, onTaskAction, onItemRender, onReject)
        }
        item {
            EmptyFooter(state, onEvent)
        }
    }
}

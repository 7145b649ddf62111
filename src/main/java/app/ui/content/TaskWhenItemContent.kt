/*
 * Draws the task's scheduling ("when") section inside a lazy list item. TaskWhenItemContent reads
 * the edited task's labels, accent colour and date fields, and routes TaskWhenSection's callbacks
 * to the view model and the shared picker states. TaskWhenAnimatedItemContent picks a mode from
 * the task's flags and cross-fades between TaskWhenModeContent renderings whenever that mode
 * changes. Both expect the UI state to be an EditTaskState.
 */
package app.ui.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.dispatch.CoroutineScope
import app.text2.localizedString
import app.ui.colors.taskColor
import app.ui.taskwhen.TaskWhenSection
import app.ui7.SnackbarController

@Composable
fun LazyItemScope.TaskWhenItemContent(
    state: EditorUiState,
    isDark: Boolean,
    onAction: EditorViewModel,
    showDatePicker: MutableState<Int?>,
    scope: CoroutineScope,
    snackbarController: SnackbarController,
    showDurationPicker: MutableState<Int?>,
) {
    val modifier = Modifier.padding(top = 16.dp)
    val labelText = localizedString(R.string.calendar_date)
    val durationLabel = localizedString(R.string.task_duration)
    // The state must be an EditTaskState, because any other EditorUiState makes this cast throw
    // ClassCastException.
    val editState = state as EditTaskState
    // The accent colour depends on both the task's click flags and the isDark theme flag.
    val accentColor = taskColor(editState.task.taskClickFlags, isDark)
    val task = editState.task

    // The arguments are positional, so their order must match TaskWhenSection's parameter list
    // exactly.
    TaskWhenSection(
        modifier,
        labelText,
        durationLabel,
        accentColor,
        task.startDateEpochMs,
        task.isAllDay,
        showDatePicker,
        { onAction.toggleAlert() },
        { onAction.durationSelected(0) },
        { onAction.durationSelected(1) },
        { value: String -> onAction.removeAlert(value) },
        {
            // Setting showDurationPicker to null and dismissing the snackbar happen together, and
            // the dismissal is launched on the passed scope rather than run inline.
            showDurationPicker.value = null
            scope.launch { snackbarController.dismiss() }
        },
    )
}

@Composable
fun LazyItemScope.TaskWhenAnimatedItemContent(
    state: EditorUiState,
    isDark: Boolean,
    onAction: EditorViewModel,
    showDatePicker: MutableState<Int?>,
    scope: CoroutineScope,
    snackbarController: SnackbarController,
    showDurationPicker: MutableState<Int?>,
) {
    val task = (state as EditTaskState).task
    // Inbox takes precedence over all-day; anything else is a timed task.
    val mode = if (task.isInbox) TaskWhenMode.Inbox else if (task.isAllDay) TaskWhenMode.AllDay else TaskWhenMode.Timed

    // AnimatedContent cross-fades whenever mode changes. The content lambda must use targetMode
    // rather than mode so that the outgoing content keeps drawing its own mode while it fades out.
    AnimatedContent(
        targetState = mode,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "task_when_animation",
    ) { targetMode ->
        TaskWhenModeContent(
            targetMode,
            state,
            isDark,
            onAction,
            showDatePicker,
            scope,
            snackbarController,
            showDurationPicker,
        )
    }
}

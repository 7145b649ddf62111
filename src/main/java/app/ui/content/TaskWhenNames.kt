package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.R
import app.dispatch.CoroutineScope
import app.text2.localizedString
import app.theme.TaskColor
import app.ui.colors.taskColor
import app.ui.taskwhen.TaskWhenSection
import app.ui7.SnackbarController
import kotlinx.coroutines.launch as launchCoroutine

/*
 * Names the tree's when-section (TaskWhenItemContent.kt) reads from the edit state and the view model under other
 * names: joined here.
 */

/** The task's colour, as the section's accent is worked out from it. */
val EditorTaskViewEntity.taskClickFlags: TaskColor get() = color

/** The task's day, as the section shows it (the start of the day when the day has no date). */
val EditorTaskViewEntity.startDateEpochMs: Long get() = day.date?.millis ?: 0L

/** Whether the task waits in the inbox (no day or time). */
val EditorTaskViewEntity.isInbox: Boolean get() = isInInbox

/** The section's alert switch: turns each of the task's alerts over. */
fun EditorViewModel.toggleAlert() {
    (_uiState.value as? EditTask)?.bundle?.alerts?.forEach { toggleAlert(it) }
}

/** Starts [block] in the screen's scope (the section's close dismisses the snackbar there). */
internal fun CoroutineScope.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    launchCoroutine(block = block)

/** What the when-section shows: an inbox task has no day, an all-day task no length. */
enum class TaskWhenMode { Inbox, AllDay, Timed }

/** The when-section of one mode, as the animated item shows it (nothing for an inbox task). */
@Composable
fun TaskWhenModeContent(
    mode: TaskWhenMode,
    state: EditorUiState,
    isDark: Boolean,
    onAction: EditorViewModel,
    showDatePicker: MutableState<Int?>,
    scope: CoroutineScope,
    snackbarController: SnackbarController,
    showDurationPicker: MutableState<Int?>,
) {
    if (mode == TaskWhenMode.Inbox) return
    val task = (state as EditTask).bundle
    TaskWhenSection(
        Modifier.padding(top = 16.dp),
        localizedString(R.string.calendar_date),
        localizedString(R.string.task_duration),
        taskColor(task.color, isDark),
        task.startDateEpochMs,
        mode == TaskWhenMode.AllDay,
        showDatePicker,
        { onAction.toggleAlert() },
        { onAction.durationSelected(0) },
        { onAction.durationSelected(1) },
        { value: String -> onAction.removeAlert(value) },
        {
            showDurationPicker.value = null
            scope.launch { snackbarController.dismiss() }
        },
    )
}

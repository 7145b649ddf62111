package app.ui.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import app.dispatch.CoroutineScope
import app.theme.TaskColor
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

/**
 * The when-section of one mode, as the animated item shows it: the tree's AnimatedContentRenderer (the inbox, all-day
 * and timed panels; the list's flags are the day picker's and the length picker's).
 */
@Composable
fun AnimatedContentScope.TaskWhenModeContent(
    mode: TaskWhenMode,
    state: EditorUiState,
    isDark: Boolean,
    onAction: EditorViewModel,
    showDatePicker: MutableState<Int?>,
    scope: CoroutineScope,
    snackbarController: SnackbarController,
    showDurationPicker: MutableState<Int?>,
) = AnimatedContentRenderer(state, isDark, onAction, showDatePicker, scope, snackbarController, showDurationPicker)
    .invoke(this, mode, currentComposer, 0)

/** Closing the section's length picker clears the focus (the tree's focus jobs: `u0.h.a`). */
suspend fun SnackbarController.dismiss() = u0.h.a(this)

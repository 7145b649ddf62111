/*
 * Shows a remote task as a button labelled with its remote id, tinted with the task's colour for
 * the current light or dark theme. A fade runs between the editing and viewing layouts whenever
 * allowEdit changes. A tap hands the task to onEditNewTask while editing and to onEditExistingTask
 * otherwise.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import colors.resolveTaskColor
import planner.task.Task
import remote.RemoteTaskState
import remote.RemoteTaskStatus as SyncStatus
import theme.LocalThemeSettings

// showRemoteTaskDialog, moved as it stands out of the R8 merge app/ui7/AppScreensKt.kt. Out of the build: see the README
// ("app/ui7/AppScreensKt.kt").

@Composable
fun showRemoteTaskDialog(
    remoteId: String,
    session: RemoteTaskState,
    allowEdit: Boolean,
    dispatchAction: (Any) -> Unit,
    onEditExistingTask: (Task) -> Unit,
    onEditNewTask: (Task) -> Unit,
    onShow: (Task) -> Unit,
) {
    val showPending = remember { mutableStateOf(false) }

    val remoteTask = session.remoteTask
    // Recomputed only when the remote task, the pending flag or allowEdit changes. The pending
    // version is picked only if the flag is on and the task is PENDING or editable, and the stored
    // task is used when there is no pending version.
    val task = remember(remoteTask, showPending.value, allowEdit) {
        if (showPending.value && (remoteTask.status == SyncStatus.PENDING || allowEdit))
            remoteTask.pendingTask ?: remoteTask.task
        else
            remoteTask.task
    }

    // Completed or skipped tasks disable the button below, so neither edit callback can be reached
    // for them.
    val isLocked = task.isCompleted || task.isSkipped

    val initialShowPending = remember { mutableStateOf(showPending.value) }

    val color = resolveTaskColor(task.color, LocalThemeSettings.current.isDark)

    // The editing flag comes from the animation's target state, so during the fade each layout
    // keeps the callback of its own state.
    AnimatedContent(
        targetState = allowEdit,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { editing ->
        Column {
            TextButton(
                onClick = { if (editing) onEditNewTask(task) else onEditExistingTask(task) },
                enabled = !isLocked,
            ) {
                Text(text = remoteId, color = color)
            }
        }
    }
}

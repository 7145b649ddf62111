/*
 * Lays out the action area of a task bottom sheet: TaskSheetContent hosts a LazyColumn whose
 * single item is TaskSheetActions. For a started task, a row of pause-or-resume, stop and toggle
 * controls sits above a full-width button; otherwise only the button appears. Pause, resume and
 * the unstarted button only set the caller-owned onDismiss or onRetry flags. Stop launches
 * repository.stop in the session scope and then calls onOpen, and toggle calls task.toggle.
 */
package tasks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.controls.PauseButton
import tasks.controls.ResumeButton
import tasks.controls.StopButton
import tasks.controls.ToggleButton
import tasks.controls.accentColor
import app.timeline.TaskDetailsAndActions
import tasks.repository.TaskOperations
import app.theme.TaskColor
import tasks.util.isPaused
import tasks.util.isStarted

@Composable
internal fun LazyItemScope.TaskSheetActions(
    task: TaskDetailsAndActions,
    onOpen: (TaskDetailsAndActions, String, () -> Unit) -> Unit,
    label: String,
    onCreateTask: () -> Unit,
    palette: TaskColor,
    dark: Boolean,
    session: CoroutineScope,
    repository: TaskOperations,
    onRetry: MutableState<Boolean>,
    onDismiss: MutableState<Boolean>
) {
    val taskItem = task.task
    Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
        // The control row exists only for a started status. Each of its three controls has weight
        // 1, so they split the width left after the two 16 dp spacers equally.
        if (isStarted(taskItem.status)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Pause appears while the task is neither finished nor paused; a finished or
                // paused task shows resume, which sets onRetry instead.
                if (!taskItem.isFinished && !isPaused(taskItem.status)) {
                    PauseButton(
                        modifier = Modifier.weight(1.0f),
                        color = accentColor(palette, dark),
                        onClick = { onDismiss.value = true }
                    )
                } else {
                    ResumeButton(
                        modifier = Modifier.weight(1.0f),
                        color = accentColor(palette, dark),
                        onClick = { onRetry.value = true }
                    )
                }
                Spacer(Modifier.width(16.dp))
                // The stop runs in a new coroutine, so onOpen is called right away without waiting
                // for the stop to complete.
                StopButton(
                    modifier = Modifier.weight(1.0f),
                    color = accentColor(palette, dark),
                    onClick = {
                        session.launch { repository.stop(task) }
                        onOpen(task, label, onCreateTask)
                    }
                )
                Spacer(Modifier.width(16.dp))
                // The checked state is read from the task on each composition, and the click calls
                // toggle directly rather than setting a flag.
                ToggleButton(
                    modifier = Modifier.weight(1.0f),
                    checked = taskItem.isToggledOn(),
                    color = accentColor(palette, dark),
                    onClick = { task.toggle() }
                )
            }
            Spacer(Modifier.height(16.dp))
        }
        // Text, icon and click action all use the same isStarted test, so they always change
        // together.
        val text = if (isStarted(taskItem.status)) {
            stringResource(2131820770)
        } else {
            stringResource(2131820769)
        }
        val status = taskItem.status
        val icon = if (isStarted(status)) {
            painterResource(2131231749)
        } else {
            painterResource(2131231587)
        }
        // For a started task the button calls onOpen as stop does, but without the repository
        // call; otherwise it sets onDismiss, the same flag that pause sets.
        val action: () -> Unit = if (isStarted(status)) {
            { onOpen(task, label, onCreateTask) }
        } else {
            { onDismiss.value = true }
        }
        // The button is enabled only for a task that is neither finished nor paused, and the tint
        // follows that state, so a disabled button's icon and text use onSurfaceVariant. Example:
        // a started, paused task shows resume above and a disabled button below.
        val enabled = !taskItem.isFinished && !isPaused(status)
        val color = if (enabled) {
            accentColor(palette, dark)
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Button(
            onClick = action,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Icon(painter = icon, contentDescription = null, tint = color)
            Spacer(Modifier.width(8.dp))
            Text(text = text, color = color)
        }
    }
}

@Composable
internal fun ColumnScope.TaskSheetContent(
    task: TaskDetailsAndActions,
    palette: TaskColor,
    dark: Boolean,
    onOpen: (TaskDetailsAndActions, String, () -> Unit) -> Unit,
    label: String,
    session: CoroutineScope,
    repository: TaskOperations,
    onCreateTask: () -> Unit,
    onRetry: MutableState<Boolean>,
    onDismiss: MutableState<Boolean>
) {
    // The background is applied before the navigation-bar padding, so it also fills the area
    // behind the bar inset.
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TaskSheetActions is an extension on LazyItemScope, so it can only be called inside an
        // item block like this one.
        item {
            TaskSheetActions(
                task = task,
                onOpen = onOpen,
                label = label,
                onCreateTask = onCreateTask,
                palette = palette,
                dark = dark,
                session = session,
                repository = repository,
                onRetry = onRetry,
                onDismiss = onDismiss
            )
        }
    }
}

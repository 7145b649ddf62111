package app.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.EditorStatus
import app.flow.AddTask
import app.flow.CompleteTask
import app.flow.DeleteTask
import app.flow.InboxTaskViewEntity
import app.flow.ScheduleTask
import app.flow.TasksViewModel
import app.state.AppState
import app.viewmodel.hiltViewModel
import com.obvanex.R

/**
 * The inbox screen (the home graph's "inbox" route): the one-off tasks not yet on a day, with a field
 * to add one, and per task complete, schedule (onto the selected day: it then stands in that day's
 * timeline), delete and open in the editor. Written over the inbox's view model ([TasksViewModel]):
 * no file of the tree holds this screen; its composable pieces stand only in R8 lambda merges
 * (app/inbox/ScreenContentLambda, app/flow/PanelLambda, LazyColumnContent, LazyItemContent) that
 * mix it with other screens and read dozens of library-internal names no file holds. [appState] is
 * the window the home graph lays out for; this single-pane list does not depend on it.
 */
@Composable
fun InboxScreen(appState: AppState, navigateToEditor: (String?, String, String, Boolean) -> Unit) {
    val viewModel = hiltViewModel<TasksViewModel>()
    val tasks by viewModel.inbox.collectAsState()
    var title by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.inbox_title), style = MaterialTheme.typography.headlineSmall)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                label = { Text(stringResource(R.string.inbox_new_task)) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            Button(
                onClick = {
                    viewModel.handleEvent(AddTask(title))
                    title = ""
                },
                enabled = title.isNotBlank(),
            ) { Text(stringResource(R.string.inbox_add)) }
        }
        if (tasks.isEmpty()) {
            Text(stringResource(R.string.inbox_empty), style = MaterialTheme.typography.bodyMedium)
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(tasks, key = { it.id }) { task ->
                InboxRow(
                    task = task,
                    onComplete = { viewModel.handleEvent(CompleteTask(task, it)) },
                    onSchedule = { viewModel.handleEvent(ScheduleTask(task.id, viewModel.selectedDay())) },
                    onDelete = { viewModel.handleEvent(DeleteTask(task.id)) },
                    onOpen = { navigateToEditor(task.id, EditorStatus.UPDATE.name, viewModel.selectedDay(), false) },
                )
            }
        }
    }
}

/** One inbox task: its done box, its title and length (opens the editor), and its actions. */
@Composable
private fun InboxRow(
    task: InboxTaskViewEntity,
    onComplete: (Boolean) -> Unit,
    onSchedule: () -> Unit,
    onDelete: () -> Unit,
    onOpen: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = task.isCompleted, onCheckedChange = onComplete)
        Column(Modifier.weight(1f).clickable(onClick = onOpen).padding(vertical = 8.dp)) {
            Text(task.title, style = MaterialTheme.typography.bodyLarge)
            Text(task.formatDuration, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onSchedule) { Text(stringResource(R.string.inbox_schedule)) }
        TextButton(onClick = onDelete) { Text(stringResource(R.string.inbox_delete)) }
    }
}

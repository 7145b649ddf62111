package app.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.AddTask
import app.flow.DisplayState
import app.flow.EventForwardingLambda
import app.flow.IdleState
import app.flow.InboxTaskDetailsAndActions
import app.flow.LazyItemContent
import app.flow.ListItemLambda
import app.flow.RefreshAction
import app.flow.ContentStyles
import app.flow.ScheduleTask
import app.flow.Show
import app.flow.StateFlowCollector
import app.flow.TasksViewModel
import app.flow.state.StateSetterAction
import app.state.AppState
import app.viewmodel.hiltViewModel
import com.obvanex.R
import kotlinx.coroutines.CoroutineScope
import planner.task.DeleteAnswer

/**
 * The inbox screen (the home graph's "inbox" route): the one-off tasks not yet on a day, with a field
 * to add one. Written over the inbox's view model ([TasksViewModel]): no file of the tree holds this
 * screen (the graph calls it by this name; its body, `TaskType.row`, is in no file). It is joined as
 * the tree's pieces show: its title bar is the tree's (ContentStyles.secondaryStyle), the rows are the tree's list items ([ListItemLambda] kind 0 over
 * `TaskType.listItem`), a clicked row sends the view model's ShowTaskEvent ([EventForwardingLambda]);
 * the view model's display state is copied into the screen ([StateSetterAction]) and turned into the
 * details' visibility ([StateFlowCollector]); a row's Edit opens the task in the editor; the details complete
 * the task or a subtask and delete it through the view model's InboxTaskDetailsAndActions, schedule it onto the selected day
 * (it then stands in that day's timeline), or close. [appState] is the window the home graph lays out
 * for; the list and the details stand side by side whatever its size.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InboxScreen(appState: AppState, navigateToEditor: (String?, String, String, Boolean) -> Unit) {
    val viewModel = hiltViewModel<TasksViewModel>()
    val tasks by viewModel.inbox.collectAsState()
    var title by rememberSaveable { mutableStateOf("") }
    val darkTheme = MaterialTheme.colorScheme.background.luminance() < 0.5f
    val display = remember { mutableStateOf<DisplayState>(IdleState) }
    val detailsShown = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { viewModel.state.collect(StateSetterAction(display, 0)) }
    LaunchedEffect(display.value) {
        val copy = StateFlowCollector(detailsShown, display, null) as suspend CoroutineScope.() -> Unit
        copy(this)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The tree's top bar: ContentLambda kind 1 (its title kind 0, the inbox's title) as ContentStyles holds it.
        ContentStyles.secondaryStyle.invoke(currentComposer, 0)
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
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            val rows = ListItemLambda(
                ArrayList(tasks), darkTheme, viewModel.selectedDay(), EventForwardingLambda(viewModel, 0) as (Any?) -> Any?,
                navigateToEditor, 0,
            ) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn(Modifier.weight(1f)) {
                items(tasks.size, key = { tasks[it].id }, itemContent = rows)
            }
            val shown = display.value
            if (detailsShown.value && shown is Show) {
                InboxTaskDetails(
                    details = shown.task,
                    viewModel = viewModel,
                    darkTheme = darkTheme,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The shown task's details and actions (the view model's InboxTaskDetailsAndActions), in the order
 * of the tree's details sheet (app.flow.LazyColumnContent kind 0): the task, its subtasks as the
 * tree's rows (LazyItemContent kind 0, whose checkbox completes the subtask), then done, schedule,
 * delete, close.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun InboxTaskDetails(
    details: InboxTaskDetailsAndActions,
    viewModel: TasksViewModel,
    darkTheme: Boolean,
    modifier: Modifier,
) {
    val task = details.task
    val subtaskRows = LazyItemContent(task.subtasks, task.color, darkTheme, details, 0) as @Composable LazyItemScope.(Int) -> Unit
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item {
            Text(task.title, style = MaterialTheme.typography.titleMedium)
            Text(task.formatDuration, style = MaterialTheme.typography.bodySmall)
        }
        items(task.subtasks.size, itemContent = subtaskRows)
        item {
            Row(
                Modifier.toggleable(task.isCompleted, onValueChange = { details.completeTask(task, it) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = task.isCompleted, onCheckedChange = null)
                Text(stringResource(R.string.inbox_done))
            }
            Row {
                TextButton(onClick = { viewModel.handleEvent(ScheduleTask(task.id, viewModel.selectedDay())) }) {
                    Text(stringResource(R.string.inbox_schedule))
                }
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.OnlyThis) }) {
                    Text(stringResource(R.string.inbox_delete))
                }
                TextButton(onClick = { viewModel.handleEvent(RefreshAction) }) {
                    Text(stringResource(R.string.button_label_neutral))
                }
            }
        }
    }
}

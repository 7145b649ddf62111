package app.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import app.flow.PanelLambda
import app.flow.ListItemLambda
import app.flow.RefreshAction
import app.flow.ContentStyles
import app.flow.ScheduleTask
import app.flow.Show
import app.flow.StateFlowCollector
import app.flow.TasksViewModel
import app.flow.state.StateSetterAction
import app.copy.StateStore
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
 * details' visibility ([StateFlowCollector]); a row's Edit opens the task in the editor; the details are the tree's
 * task sheet ([InboxTaskSheet]), which completes the task or a subtask, schedules it onto the selected day (it then
 * stands in that day's timeline), deletes, copies or edits it through the view model's InboxTaskDetailsAndActions.
 * [appState] is the window the home graph lays out for; the list and the details stand side by side whatever its size.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InboxScreen(appState: AppState, navigateToEditor: (String?, String, String, Boolean) -> Unit) =
    // R8's form of this call (ComposeScreenLambda kind 0 makes it): the modifier and the view model by default.
    com.google.android.gms.internal.play_billing.s0_2.j(null, null, appState, navigateToEditor as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>, currentComposer, 0, 3)

/**
 * The inbox's body, R8's `TaskType.row` (no file holds it): written, see [InboxScreen]. [modifier] is not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun InboxContent(modifier: Modifier, viewModel: TasksViewModel, appState: AppState, navigateToEditor: (String?, String, String, Boolean) -> Unit) {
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
                InboxTaskSheet(
                    details = shown.task,
                    viewModel = viewModel,
                    darkTheme = darkTheme,
                    navigateToEditor = navigateToEditor,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The shown task's sheet: the tree's (app.flow.PanelLambda kind 1: its list, LazyColumnContent kind 0, holds the
 * header, the task's length and note, the subtask rows (LazyItemContent kind 0, whose checkbox completes the
 * subtask), and PanelLambda kind 0's buttons: the completion toggle, Schedule (an open task) or Delete (a done one),
 * Copy and Edit, which open the editor through [navigateToEditor] on the selected day). The sheet's host is in no
 * file; written here: the sheet raises its two flags, the first for Delete and the second for Schedule, and the
 * screen runs them (the task is scheduled onto the selected day, or deleted); its close is the view model's
 * RefreshAction.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun InboxTaskSheet(
    details: InboxTaskDetailsAndActions,
    viewModel: TasksViewModel,
    darkTheme: Boolean,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
    modifier: Modifier,
) {
    val deleteRequested = remember(details) { mutableStateOf(false) }
    val scheduleRequested = remember(details) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val copies = remember { StateStore() }
    if (deleteRequested.value) {
        LaunchedEffect(details) { details.deleteTask(details.task, DeleteAnswer.OnlyThis) }
    }
    if (scheduleRequested.value) {
        LaunchedEffect(details) { viewModel.handleEvent(ScheduleTask(details.task.id, viewModel.selectedDay())) }
    }
    val sheet = PanelLambda(
        details, details.task.color, darkTheme, navigateToEditor as Function4<*, *, *, *, *>, viewModel.selectedDay(),
        scope, copies, { viewModel.handleEvent(RefreshAction) }, deleteRequested, scheduleRequested,
    ) as @Composable ColumnScope.() -> Unit
    Column(modifier) { sheet() }
}

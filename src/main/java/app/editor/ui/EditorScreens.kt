@file:JvmName("EditorScreens")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package app.editor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.lambdas.ButtonState
import app.ui.content.EditTask
import app.ui.content.EditorAction
import app.ui.content.EditorUiState
import app.ui.content.EditorViewModel
import app.ui.content.Empty
import app.ui.content.EditorEventCollector
import app.ui.content.SymbolButton
import app.ui.content.EditorUiEvent
import app.ui.content.NoNavEvent
import app.ui.content.EditorActionHandler
import editor.EditorContent as EditorListHost
import editor.EditorHost
import editor.EditorSheet as EditorListSheet
import app.ui.content.UpdateRecurringTask
import app.viewmodel.hiltViewModel
import planner.task.DeleteAnswer

/*
 * The task editor's screens, written: the tree names them (app.compose.lambdas.FlagLambda calls
 * EditorScreens.EditorContent, TaskColorRow (the app's theme, G6.AppTheme) and ModifiedButton)
 * but holds no body for them: their callers are restart lambdas (FlagLambda, in with its kinds 0 and 8, which restart
 * EditorContent and ModifiedButton). Plain Material 3 over EditorViewModel; the route's host, the editor's list and its
 * length sheet are the host ActionRunner and DispatchTask restart (editor/EditorComposables.kt: EditorHost,
 * EditorContent over the tree's EditorLazyColumnContent, EditorSheet).
 * Texts are stand-ins: the app's own strings are not in the tree.
 */

/**
 * The editor route's content: the tree's host (editor.EditorComposables.EditorHost, which app/ui/content/ActionRunner
 * kind 0 restarts) over the editor of the entry's task (its nav arguments fill the view model's SavedStateHandle) and
 * the entry's SavedStateHandle, which brings back the symbol picked on the symbols route. The editor's result goes to
 * the previous entry, and the route leaves.
 */
@Composable
fun EditorRoute(
    navController: NavHostController,
    entry: NavBackStackEntry,
    openPremium: (String) -> Unit,
    openPremiumDialog: (String) -> Unit,
) {
    val viewModel = hiltViewModel<EditorViewModel>(entry)
    EditorHost(
        viewModel,
        { symbolId -> navController.navigate("symbols?symbolId=$symbolId") },
        { result ->
            val previous = navController.previousBackStackEntry?.savedStateHandle
            for ((key, value) in result) previous?.set(key, value)
            navController.popBackStack()
        },
        openPremium,
        entry.savedStateHandle,
    )
}

/** The editor over [viewModel]: its state, its actions, the answer dialogs of a recurring task. */
@Composable
fun EditorScreen(
    viewModel: EditorViewModel,
    onClose: () -> Unit,
    onOpenSymbols: (String) -> Unit,
    onFinish: (Map<String, Any?>) -> Unit,
    openPremium: (String) -> Unit = {},
) {
    val state by viewModel._uiState.collectAsState()
    val navEvent by viewModel._saveState.collectAsState()
    // The tree's collector acts on each event: Finish goes to [onFinish] as "fromEditor", the two
    // questions of a recurring task raise their dialog's flag and the event is reset.
    val focusManager = LocalFocusManager.current
    val answerDialog = remember { mutableStateOf(false) }
    val seriesDialog = remember { mutableStateOf(false) }
    val event = remember { mutableStateOf<EditorUiEvent>(NoNavEvent) }
    LaunchedEffect(navEvent) {
        event.value = navEvent
        EditorEventCollector(onFinish, u0.h.of(focusManager), answerDialog, viewModel, seriesDialog, event).invoke(this)
    }
    val onAction: (EditorAction) -> Unit = viewModel::onAction
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Task") },
                navigationIcon = { ModifiedButton(Modifier, onClose, true) },
                actions = { EditorContent(state, state !is EditorUiState.Loading, state.callback) },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            when (val current = state) {
                is EditTask -> ListWithSheet(current, viewModel, onOpenSymbols, openPremium)
                // a task not made yet: its symbol (the list's items of this state have no navigation), then the list
                is Empty -> Column {
                    SymbolButton(current.symbol, MaterialTheme.colorScheme.primary.value.toLong(), onOpenSymbols)
                    ListWithSheet(current, viewModel, onOpenSymbols, openPremium)
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    if (answerDialog.value) {
        // The answer goes through the tree's dispatcher (EditorActionHandler kind 4, UpdateRecurringTask).
        val onAnswer = remember(viewModel) { EditorActionHandler(viewModel, 4) }
        // The tree's answer dialog (app/support/AnswerDialog): its answers (ActionCallback kinds 4 to 6: only this, this and
        // following, all) go to [onAnswer]; its dismiss and its Cancel button cancel.
        app.support.answerDialog(
            { answerDialog.value = false; onAnswer(it) },
            { answerDialog.value = false; onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) },
            currentComposer, 0,
        )
    }
    if (seriesDialog.value) {
        // "Only this occurrence" goes through the tree's dispatcher (EditorActionHandler kind 5, UpdateOnlyThisOccurrence).
        val onOnlyThis = remember(viewModel) { EditorActionHandler(viewModel, 5) }
        SeriesDialog({ seriesDialog.value = false; onOnlyThis(it) }) { seriesDialog.value = false; onAction(it) }
    }
}

/**
 * The editor's main button: what it does in [state] ([EditorUiState.settings]: continue, create,
 * copy, update or add), enabled or not.
 */
@Composable
fun EditorContent(state: EditorUiState, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) { Text(editorButtonLabel(state.settings)) }
}

/** The main button's label for what it does ([ButtonState]). */
fun editorButtonLabel(settings: ButtonState): String = when (settings) {
    ButtonState.Start, ButtonState.Empty -> "Continue"
    ButtonState.CreateTask -> "Create"
    ButtonState.CopyTask -> "Copy"
    ButtonState.UpdateTask -> "Save"
    ButtonState.AddTask -> "Add"
}

/** The editor's close button. */
@Composable
fun ModifiedButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
}

/**
 * The editor's list and its sheet: the tree's host (editor.EditorComposables.EditorContent and EditorSheet, the
 * composables app/ui/content/DispatchTask restarts) over the view model, the state, the length presets and the list's
 * eight states.
 */
@Composable
private fun ListWithSheet(state: EditorUiState, viewModel: EditorViewModel, onOpenSymbols: (String) -> Unit, openPremium: (String) -> Unit) {
    val presets = viewModel.durationSlots.collectAsState().value.mapNotNull { it.toIntOrNull() }
    val subtasks = remember { mutableStateOf(false) }
    val lengthPicker = remember { mutableStateOf("") }
    val titleState = remember { mutableStateOf("") }
    val checkedState = remember { mutableStateOf(false) }
    val durationState = remember { mutableStateOf(0) }
    val iconState = remember { mutableStateOf<String?>(null) }
    val extraState = remember { mutableStateOf<String?>(null) }
    val extra = remember { mutableStateOf<Any?>(null) }
    EditorListHost(
        viewModel, false, state, presets, subtasks, lengthPicker, titleState, checkedState, durationState, iconState,
        extraState, extra, onOpenSymbols, openPremium,
    )
    EditorListSheet(
        viewModel, false, state, presets, subtasks, lengthPicker, titleState, checkedState, durationState, iconState,
        extraState, extra, onOpenSymbols, openPremium,
    )
}

/** A recurring task's day changed: the change can only apply to this occurrence. */
@Composable
private fun SeriesDialog(onOnlyThis: (Boolean) -> Unit, onAction: (EditorAction) -> Unit) {
    AlertDialog(
        onDismissRequest = { onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) },
        title = { Text("Save recurring task") },
        text = { Text("The day of a recurring task changes only this occurrence.") },
        confirmButton = { TextButton(onClick = { onOnlyThis(true) }) { Text("Only this occurrence") } },
        dismissButton = { TextButton(onClick = { onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) }) { Text("Cancel") } },
    )
}

/**
 * FlagLambda kind 6's restart, `EditorScreens.TaskColorRow(boolean, TaskColor, content)`: the app's theme under this R8
 * name (the same three parameters in order as G6.AppTheme(darkTheme, color, content) and the widgets'
 * ThemeHelpers.applyTheme): the written theme [G6.AppTheme], which does this work.
 */
@Composable
fun TaskColorRow(enabled: Boolean, color: app.theme.TaskColor, content: @Composable () -> Unit) =
    G6.AppTheme(enabled, color, content)

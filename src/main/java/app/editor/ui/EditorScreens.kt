@file:JvmName("EditorScreens")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package app.editor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import app.ui.content.SymbolKeyLoader
import app.ui.content.SymbolButton
import app.ui.content.EditorUiEvent
import app.ui.content.NoNavEvent
import app.ui.content.EditorActionHandler
import app.ui.content.EditorLazyColumnContent
import app.ui.content.EditorTaskViewEntity
import app.ui2.DurationMinutes
import app.ui2.LoadAsync
import app.ui2.TimePickerSheet
import app.ui.content.UpdateOnlyThisOccurrence
import app.ui.content.UpdateRecurringTask
import app.viewmodel.hiltViewModel
import planner.task.DeleteAnswer

/*
 * The task editor's screens, written: the tree names them (app.compose.lambdas.FlagLambda calls
 * EditorScreens.EditorContent, TaskColorRow (the colour row is the tree's LazyRowLambda, see EditorListItems) and ModifiedButton; app.ui.content.ActionRunner and
 * DispatchTask call EditorComposables.EditorHost / EditorContent / EditorSheet) but holds no body
 * for them: their callers are restart lambdas (FlagLambda, in with its kinds 0 and 8, which restart
 * EditorContent and ModifiedButton; DispatchTask, ActionRunner, out). Plain Material 3 over EditorViewModel;
 * the editor's list is the tree's EditorLazyColumnContent (its items written in app/ui/content/EditorListItems.kt).
 * Texts are stand-ins: the app's own strings are not in the tree.
 */

/**
 * The editor route's content: the editor of the entry's task (its nav arguments fill the view
 * model's SavedStateHandle). A symbol picked on the symbols route comes back as the entry's
 * "symbolKey" ("id:resource"); the tree's app.ui.content.SymbolKeyLoader sends it as UpdateIcon
 * and removes it. Closes when the view model says so.
 */
@Composable
fun EditorRoute(
    navController: NavHostController,
    entry: NavBackStackEntry,
    openPremium: (String) -> Unit,
    openPremiumDialog: (String) -> Unit,
) {
    val viewModel = hiltViewModel<EditorViewModel>(entry)
    val symbolKey = entry.savedStateHandle.getStateFlow<String?>("symbolKey", null).collectAsState()
    LaunchedEffect(symbolKey.value) {
        SymbolKeyLoader(symbolKey, viewModel, entry.savedStateHandle, null).invoke(this, null)
    }
    EditorScreen(
        viewModel,
        onClose = { navController.popBackStack() },
        onOpenSymbols = { symbolId -> navController.navigate("symbols?symbolId=$symbolId") },
        onFinish = { result ->
            val previous = navController.previousBackStackEntry?.savedStateHandle
            for ((key, value) in result) previous?.set(key, value)
            navController.popBackStack()
        },
    )
}

/** The editor over [viewModel]: its state, its actions, the answer dialogs of a recurring task. */
@Composable
fun EditorScreen(
    viewModel: EditorViewModel,
    onClose: () -> Unit,
    onOpenSymbols: (String) -> Unit,
    onFinish: (Map<String, Any?>) -> Unit,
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
                is EditTask -> EditorList(current, viewModel, onOpenSymbols)
                // a task not made yet: its symbol (the list's items of this state have no navigation), then the list
                is Empty -> Column {
                    SymbolButton(current.symbol, MaterialTheme.colorScheme.primary.value.toLong(), onOpenSymbols)
                    EditorList(current, viewModel, onOpenSymbols)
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
    if (seriesDialog.value) SeriesDialog { seriesDialog.value = false; onAction(it) }
}

/**
 * The editor's main button: what it does in [state] ([EditorUiState.settings]: continue, create,
 * copy, update or add), enabled or not.
 */
@Composable
fun EditorContent(state: EditorUiState, enabled: Boolean, onClick: () -> Unit) {
    val label = when (state.settings) {
        ButtonState.Start, ButtonState.Empty -> "Continue"
        ButtonState.CreateTask -> "Create"
        ButtonState.CopyTask -> "Copy"
        ButtonState.UpdateTask -> "Save"
        ButtonState.AddTask -> "Add"
    }
    TextButton(onClick = onClick, enabled = enabled) { Text(label) }
}

/** The editor's close button. */
@Composable
fun ModifiedButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
}

/**
 * The editor's list: the tree's EditorLazyColumnContent (its items in app/ui/content/EditorListItems.kt) over the
 * view model's state; the symbol button opens the picker on the task's symbol.
 */
@Composable
private fun EditorList(state: EditorUiState, viewModel: EditorViewModel, onOpenSymbols: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val presets = viewModel.durationSlots.collectAsState().value.mapNotNull { it.toIntOrNull() }
    // the list's length-picker flag (its 8th argument, typed loosely there): the timed panel's opener raises it
    val lengthPicker = remember { mutableStateOf("") }
    val content = EditorLazyColumnContent(
        state, false, {}, viewModel, remember { mutableStateOf(false) }, scope, u0.h.of(focusManager),
        lengthPicker, remember { mutableStateOf("") }, presets, remember { mutableStateOf(false) },
        remember { mutableStateOf(0) }, onOpenSymbols, remember { mutableStateOf(null) }, remember { mutableStateOf(null) },
    )
    LazyColumn(Modifier.fillMaxSize(), content = content)
    @Suppress("UNCHECKED_CAST")
    val lengthFlag = lengthPicker as MutableState<Any?>
    if (lengthFlag.value == true && state is EditTask) LengthSheet(state.bundle, presets, viewModel, lengthFlag)
}

/**
 * The tree's length sheet (app/ui2/TimePickerSheet: hour and minute wheels, the length presets, Done) while the list's
 * length-picker flag [open] stands (raised by the timed panel's opener, the tree's LaunchAction kind 2): Done sends the
 * length through the tree's EditorActionHandler kind 7 (DurationSelectedOnPicker) and hides the sheet through the tree's
 * launcher (LoadAsync kind 0), which lowers the flag once the sheet is hidden.
 */
@Composable
private fun LengthSheet(task: EditorTaskViewEntity, presets: List<Int>, viewModel: EditorViewModel, open: MutableState<Any?>) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val onLength = remember(viewModel) { EditorActionHandler(viewModel, 7) }
    ModalBottomSheet(onDismissRequest = { open.value = false }, sheetState = sheetState) {
        val choice = remember { mutableStateOf<Any?>(task.duration) }
        val minutes = remember { mutableStateOf(task.duration) }
        val sheet = TimePickerSheet(
            presets.map { DurationMinutes(it) },
            onConfirm = { onLength(it); LoadAsync(scope, sheetState, open, null, 0).invoke() },
            onTimeChange = { minutes.value = it },
            contentColor = MaterialTheme.colorScheme.primary.value.toLong(),
            totalSeconds = minutes.value,
            state = choice,
        )
        sheet(this, currentComposer, 0)
    }
}

/** A recurring task's day changed: the change can only apply to this occurrence. */
@Composable
private fun SeriesDialog(onAction: (EditorAction) -> Unit) {
    AlertDialog(
        onDismissRequest = { onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) },
        title = { Text("Save recurring task") },
        text = { Text("The day of a recurring task changes only this occurrence.") },
        confirmButton = { TextButton(onClick = { onAction(UpdateOnlyThisOccurrence(true)) }) { Text("Only this occurrence") } },
        dismissButton = { TextButton(onClick = { onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) }) { Text("Cancel") } },
    )
}

@file:JvmName("EditorScreens")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package app.editor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.lambdas.ButtonState
import app.compose.lambdas.DurationSliderTick
import app.ui.duration.DurationPicker
import presets.DurationPresets
import app.text4.Text as TitleText
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor
import app.compose.util.OffsetAlertSheet
import app.prefs.PreferenceDefaults
import app.ui.content.ColorSelected
import app.ui.content.DaySelected
import app.ui.content.DurationSelectedOnPicker
import app.ui.content.EditTask
import app.ui.content.EditorAction
import app.ui.content.EditorTaskViewEntity
import app.ui.content.EditorUiState
import app.ui.content.EditorViewModel
import app.ui.content.Empty
import app.ui.content.EditorEventCollector
import app.ui.content.SymbolKeyLoader
import app.ui.content.EditorUiEvent
import app.ui.content.NoNavEvent
import app.ui.content.PickedTime
import app.ui.content.RecurringEndDateSelected
import app.ui.content.ActionCallback
import app.ui.content.EditorActionHandler
import app.ui.content.FieldUpdateCallback
import app.ui.content.LaunchAction
import app.ui2.LoadAsync
import app.ui.content.CleanupJob
import app.ui.content.ContentLambda
import app.ui.content.TaskName
import app.ui.content.TaskSuggestionClicked
import app.ui.content.ToggleRecurringEndDate
import app.ui.content.UpdateOnlyThisOccurrence
import app.ui.content.UpdateRecurringTask
import app.ui2.DurationMinutes
import app.ui2.TimePickerSheet
import app.viewmodel.hiltViewModel
import G6.appColorScheme
import planner.task.DeleteAnswer

/*
 * The task editor's screens, written: the tree names them (app.compose.lambdas.FlagLambda calls
 * EditorScreens.EditorContent, TaskColorRow and ModifiedButton; app.ui.content.ActionRunner and
 * DispatchTask call EditorComposables.EditorHost / EditorContent / EditorSheet) but holds no body
 * for them: their callers are R8 merges of Compose internals (FlagLambda, DispatchTask,
 * ActionRunner, EventActionRunnable) that cannot compile. Plain Material 3 over EditorViewModel:
 * each control sends the view model's action (EditorViewModel.onAction and its removeAlert,
 * toggleAlert), the repeat's kind, interval and weekdays, the energy row and the checklist are the tree's ContentLambda rows, or writes the entity's own text/check state as the view model reads it (notes and
 * subtasks keep theirs in EditorNotesViewEntity/EditorSubtaskViewEntity). Texts are stand-ins: the
 * app's own strings are not in the tree.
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
    // The tree's CleanupJob: a task not made yet (Empty) gets the focus on its title.
    val titleFocus = remember { FocusRequester() }
    LaunchedEffect(state) { CleanupJob(state, titleFocus, null).invoke(this, null) }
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
                is EditTask -> TaskForm(
                    current.bundle,
                    onAction,
                    onOpenSymbols,
                    onRemoveAlert = viewModel::removeAlert,
                    onToggleAlert = viewModel::toggleAlert,
                    presets = viewModel.durationSlots.collectAsState().value.mapNotNull { it.toIntOrNull() },
                    onSlider = remember(viewModel) { EditorActionHandler(viewModel, 10) },
                    onAddAlert = remember(viewModel) { EditorActionHandler(viewModel, 9) },
                    // The repeat's kind, interval and weekdays are the tree's rows (ContentLambda kinds 1 and 5).
                    treeRow = { kind -> ContentLambda(current, false, viewModel, kind).invoke(null, currentComposer, 0) },
                    // The energy row and the checklist are the tree's list items (ContentLambda kinds 0 and 6).
                    treeItem = { kind -> TreeListItem { ContentLambda(current, false, viewModel, kind).invoke(this, currentComposer, 0) } },
                )
                is Empty -> NewTaskForm(current, onAction, onOpenSymbols, titleFocus)
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    if (answerDialog.value) {
        // The answer goes through the tree's dispatcher (EditorActionHandler kind 4, UpdateRecurringTask).
        val onAnswer = remember(viewModel) { EditorActionHandler(viewModel, 4) }
        AnswerDialog(onAction) { answerDialog.value = false; onAnswer(it) }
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

/** One colour of the colour row: a swatch of [color]'s primary colour, ringed when [selected], with [content] on it. */
@Composable
fun TaskColorRow(selected: Boolean, color: TaskColor, content: @Composable () -> Unit) {
    val swatch = appColorScheme(color, false).primary
    Box(
        Modifier.size(40.dp)
            .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.onSurface, CircleShape) else Modifier)
            .padding(4.dp)
            .background(swatch, CircleShape),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** The editor's close button. */
@Composable
fun ModifiedButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
}

/** A task not made yet: its name, its symbol, and the suggestions to start from. */
@Composable
private fun NewTaskForm(state: Empty, onAction: (EditorAction) -> Unit, onOpenSymbols: (String) -> Unit, titleFocus: FocusRequester) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = state.taskName,
            onValueChange = { onAction(TaskName(it)) },
            label = { Text("Title") },
            modifier = Modifier.fillMaxWidth().focusRequester(titleFocus),
        )
        OutlinedButton(onClick = { onOpenSymbols(state.symbol.id) }) { Text("Symbol: ${state.symbol.id}") }
        if (state.taskSuggestions.isNotEmpty()) Text("Suggestions", style = MaterialTheme.typography.titleSmall)
        for (suggestion in state.taskSuggestions.filterIsInstance<app.tasks.TaskSuggestionViewEntity>()) {
            val title = (suggestion.title as? TitleText)?.value.orEmpty()
            TextButton(onClick = { onAction(TaskSuggestionClicked(suggestion)) }) { Text(title) }
        }
    }
}

/** The task being edited: every field of [task], each sending its action. */
@Composable
private fun TaskForm(
    task: EditorTaskViewEntity,
    onAction: (EditorAction) -> Unit,
    onOpenSymbols: (String) -> Unit,
    onRemoveAlert: (String) -> Unit,
    onToggleAlert: (app.compose.lambdas.TaskAlertViewEntity) -> Unit,
    presets: List<Int> = emptyList(),
    onSlider: (Any?) -> Any? = {},
    onAddAlert: (Any?) -> Any? = {},
    treeRow: @Composable (Int) -> Unit = {},
    treeItem: @Composable (Int) -> Unit = {},
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = (task.name as? TitleText)?.value.orEmpty(),
            onValueChange = { onAction(TaskName(it)) },
            label = { Text("Title") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedButton(onClick = { onOpenSymbols(task.symbol.id) }) { Text("Symbol: ${task.symbol.id}") }

        Section("Day")
        DayField(task.day.longDate.ifEmpty { task.day.day }, "Change day") { onAction(DaySelected(it as Long)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("All day", Modifier.weight(1f))
            Switch(
                checked = task.isAllDay,
                onCheckedChange = { onAction(if (it) EditorAction.ShowAsAllDay else EditorAction.ShowAsTimedTask) },
            )
        }
        if (!task.isAllDay) {
            TimeField(task.startDayOffset, task.startTime) { offset, time -> onAction(PickedTime(time.hourOfDay, time.minuteOfHour, offset)) }
            Text("Ends ${task.endTimeText}")
            Text("Duration: ${task.duration} min")
            // the tree's step slider over the length presets (the defaults while none is stored); the tick it
            // snaps to goes through the tree's EditorActionHandler kind 10 (DurationSelectedOnSlider)
            val ticks = presets.ifEmpty { DurationPresets.VALUES }.map { DurationSliderTick(it) }
            if (ticks.size >= 2) {
                DurationPicker(Modifier.padding(vertical = 16.dp), ticks, task.duration, appColorScheme(task.color, false).primary, MaterialTheme.colorScheme.surface, onSlider, {})
            }
            LengthField(task.duration, presets) { onAction(DurationSelectedOnPicker(it)) }
        }

        Section("Colour")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (themeColor in ThemeColor.entries) {
                val selected = (task.color as? Theme)?.color == themeColor
                Box(Modifier.clickable { onAction(ColorSelected(themeColor)) }.semantics { contentDescription = "${themeColor.name} colour" }) {
                    TaskColorRow(selected, Theme(themeColor)) {}
                }
            }
        }

        Section("Energy")
        treeItem(0)

        Section("Repeat")
        treeRow(1)
        if (task.isRecurring) RecurrenceFields(task, onAction, treeRow)

        Section("Alerts")
        for (alert in task.alerts) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(alert.timeLabel, Modifier.weight(1f))
                Switch(checked = alert.isEnabled, onCheckedChange = { onToggleAlert(alert) })
                IconButton(onClick = { onRemoveAlert(alert.id) }) { Icon(Icons.Filled.Close, "Remove alert") }
            }
        }
        AlertField(onAddAlert)

        Section("Subtasks")
        treeItem(6)
    }
}

/** A recurring task's interval, weekdays and end date. */
@Composable
private fun RecurrenceFields(task: EditorTaskViewEntity, onAction: (EditorAction) -> Unit, treeRow: @Composable (Int) -> Unit) {
    // The interval and, for a weekly repeat, the weekdays: the tree's ContentLambda kind 5.
    treeRow(5)
    Row(
        Modifier.toggleable(task.recurringEndDate != null, role = Role.Switch) { onAction(ToggleRecurringEndDate(it)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("End date", Modifier.weight(1f))
        Switch(checked = task.recurringEndDate != null, onCheckedChange = null)
    }
    val endDate = task.recurringEndDate
    if (endDate != null) {
        DayField(endDate.longDate.ifEmpty { endDate.day }, "Change end date") { onAction(RecurringEndDateSelected(it as Long)) }
    }
}

/** One of the tree's lazy-list items (it takes the item's scope), in a list of its own inside the form. */
@Composable
private fun TreeListItem(content: @Composable LazyItemScope.() -> Unit) {
    LazyColumn(Modifier.heightIn(max = 2000.dp), userScrollEnabled = false) { item { content() } }
}

@Composable
private fun Section(title: String) {
    Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
}

/**
 * A day shown as [text], changed in a date picker; the picked day's UTC millis go through the tree's
 * picked-day callback (FieldUpdateCallback kind 3: the day to [onDay], then the picker closes). The
 * button opens the picker through the tree's LaunchAction (kind 0: focus cleared, then open).
 */
@Composable
private fun DayField(text: String, buttonText: String, onDay: (Any?) -> Unit) {
    val open = remember { mutableStateOf<Any?>(false) }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val onOpen = remember(scope, focusManager) { LaunchAction(scope, open, u0.h.of(focusManager), 0) as () -> Unit }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        TextButton(onClick = onOpen) { Text(buttonText) }
    }
    if (open.value == true) {
        val pickerState = rememberDatePickerState()
        val onPicked = remember(onDay) { FieldUpdateCallback(open, onDay, 3) }
        DatePickerDialog(
            onDismissRequest = { open.value = false },
            confirmButton = {
                TextButton(onClick = {
                    pickerState.selectedDateMillis?.let(onPicked)
                    open.value = false
                }) { Text("OK") }
            },
        ) { DatePicker(pickerState) }
    }
}

/**
 * A new alert: the tree's offset alert sheet (app.compose.util.OffsetAlertSheet, in the theme's colours) offering
 * the app's own minute options (PreferenceDefaults.reminderMinuteOptions); the offset picked goes through the tree's EditorActionHandler kind 9 (AddOffsetAlert), and the sheet's dismiss
 * (hide, then close) is the tree's.
 */
@Composable
private fun AlertField(onAddAlert: (Any?) -> Any?) {
    val open = remember { mutableStateOf(false) }
    TextButton(onClick = { open.value = true }) { Text("Add alert") }
    if (open.value) {
        @Suppress("UNCHECKED_CAST")
        OffsetAlertSheet(open, ArrayList(PreferenceDefaults.reminderMinuteOptions), 0L, 0L, onAddAlert as (Any?) -> Unit, currentComposer, 0, 12)
    }
}

/** The start time on the tree's wheels (app.flow2.TimeWheelPicker: the hour with its day offset, the minute); each pick is sent. */
/**
 * The custom length: the tree's sheet (app/ui2/TimePickerSheet: hour and minute wheels, the presets, Done).
 * Done hides the sheet through the tree's launcher (LoadAsync kind 0), which closes it once hidden.
 */
@Composable
private fun LengthField(length: Int, presets: List<Int>, onLength: (Int) -> Unit) {
    val open = remember { mutableStateOf<Any?>(false) }
    TextButton(onClick = { open.value = true }) { Text("Custom length") }
    if (open.value == true) {
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        ModalBottomSheet(onDismissRequest = { open.value = false }, sheetState = sheetState) {
            val choice = remember { mutableStateOf<Any?>(length) }
            val minutes = remember { mutableStateOf(length) }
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
}

@Composable
private fun TimeField(dayOffset: Int, current: org.joda.time.LocalTime, onTime: (Int, org.joda.time.LocalTime) -> Unit) {
    Text("Start time")
    app.flow2.TimeWheelPicker(Modifier, selectedTime = Pair(dayOffset, current)) { (offset, time) -> onTime(offset, time) }
}

/** A whole number typed in and sent with [buttonText]. */
@Composable
private fun NumberField(label: String, buttonText: String, initial: String = "", onNumber: (Int) -> Unit) {
    var text by remember(initial) { mutableStateOf(initial) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it.filter(Char::isDigit) },
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = { text.toIntOrNull()?.let(onNumber) }) { Text(buttonText) }
    }
}

/**
 * Which occurrences of the recurring task a change applies to: the tree's answer callbacks
 * (ActionCallback kinds 4 to 6: only this, this and following, all) hand the answer to [onAnswer].
 */
@Composable
private fun AnswerDialog(onAction: (EditorAction) -> Unit, onAnswer: (Any?) -> Unit) {
    AlertDialog(
        onDismissRequest = { onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) },
        title = { Text("Save recurring task") },
        text = {
            Column {
                TextButton(onClick = remember(onAnswer) { ActionCallback(4, onAnswer) as () -> Unit }) { Text("Only this occurrence") }
                TextButton(onClick = remember(onAnswer) { ActionCallback(5, onAnswer) as () -> Unit }) { Text("This and following") }
                TextButton(onClick = remember(onAnswer) { ActionCallback(6, onAnswer) as () -> Unit }) { Text("All occurrences") }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { onAction(UpdateRecurringTask(DeleteAnswer.Cancel)) }) { Text("Cancel") } },
    )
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

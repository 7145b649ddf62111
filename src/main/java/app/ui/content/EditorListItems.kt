@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.compose.util.OffsetAlertSheet
import app.prefs.PreferenceDefaults
import app.tasks.TaskSuggestionViewEntity
import app.ui2.ComposeContentLambda
import app.ui2.DurationMinutes
import app.ui2.EditorBottomSheetContent
import colors.TaskColors
import kotlinx.coroutines.CoroutineScope
import planner.task.TaskSymbol
import presets.DurationPresets
import app.text4.Text as TitleText

/*
 * The items of the tree's editor list (EditorLazyColumnContent), written under the names it calls: the tree holds
 * no body for them. Plain Material 3 over the edited state, each control sending the view model's action; the
 * repeat's kind, interval and weekdays, the energy row and the checklist are the tree's ContentLambda kinds
 * (the rows of shape (state, enabled, view model)). Texts are stand-ins: the app's own strings are not in the tree.
 */

/** The list's names: a task not made yet, the focus manager its fields clear (as `snackbar.SnackbarController`), the navigator. */
typealias EmptyState = Empty
typealias SnackbarController = u0.h
typealias PremiumNavigationLambda = app.di.PremiumNavigationLambda

/** The edited task (the entity of [EditTask]). */
val EditTask.task: EditorTaskViewEntity get() = bundle

/** A suggestion's key in the list: its id. */
val Any?.id: Any get() = (this as TaskSuggestionViewEntity).id

private fun EditorUiState.timedTask(): EditorTaskViewEntity? = (this as? EditTask)?.bundle?.takeIf { !it.isAllDay }

/** The heading: a new task or the task edited (a stored task's editor saves: UpdateTask). */
@Composable
fun EditorUiState.ScoreContent() {
    Text(if (this is EditTask && settings == app.compose.lambdas.ButtonState.UpdateTask) "Edit task" else "New task", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
}

/** The task's name; a new task's field takes the focus (the tree's CleanupJob), its suggestions follow. */
@Composable
fun EditorUiState.BackContent(enabled: Boolean, parentContent: Any, callbacks: EditorViewModel) {
    val state = this
    val focus = remember { FocusRequester() }
    LaunchedEffect(state) { CleanupJob(state, focus, null).invoke(this, null) }
    val name = if (state is Empty) state.taskName else ((state as? EditTask)?.bundle?.name as? TitleText)?.value.orEmpty()
    // the field's value as the tree's decoration (TaskTextFieldLambda kind 0) reads it; a new task's suggestion sets a new name
    val field = remember(state is Empty) { mutableStateOf(TextFieldValue(name, TextRange(name.length))) }
    val color = MaterialTheme.colorScheme.primary
    Column(Modifier.padding(horizontal = 16.dp)) {
        BasicTextField(
            value = field.value,
            // only a changed text is the task's name (a moved cursor or the focus leaving change the value too)
            onValueChange = { field.value = it; if (it.text != name) callbacks.onAction(TaskName(it.text)) },
            modifier = Modifier.fillMaxWidth().focusRequester(focus),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
            singleLine = true,
            cursorBrush = SolidColor(color),
            decorationBox = { inner -> TaskTextFieldLambda(color.value.toLong(), field, 0).invoke(inner, currentComposer, 0) },
        )
        if (state is Empty && state.taskSuggestions.isNotEmpty()) Text("Suggestions", style = MaterialTheme.typography.titleSmall)
    }
}

/** A suggestion to start the new task from: the tree's row, LazyItemContentLambda kind 0 over this suggestion. */
context(item: LazyItemScope)
@Composable
fun Any?.SuggestedTaskContent(enabled: Boolean, callbacks: EditorViewModel) {
    LazyItemContentLambda(listOf(this), enabled, callbacks, 0).invoke(item, 0, currentComposer, 0)
}

/** An inbox task's day: the same row as a scheduled one's. */
@Composable
fun EditorUiState.PriorityDeadlineLazyColumnContent(enabled: Boolean, callbacks: EditorViewModel) =
    NotesDetailsContent(enabled, remember { mutableStateOf(false) }, callbacks, rememberCoroutineScope(), u0.h.of(LocalFocusManager.current), remember { mutableStateOf("") })

/** The task's day (a date picker) and whether it lasts all day. */
@Composable
fun EditorUiState.NotesDetailsContent(
    enabled: Boolean,
    subtasks: MutableState<Boolean>,
    callbacks: EditorViewModel,
    scope: CoroutineScope,
    focusManager: SnackbarController,
    notesState: MutableState<String>,
) {
    val task = (this as EditTask).bundle
    ItemColumn {
        Section("Day")
        AnimatedVisibilityRenderer(this@NotesDetailsContent, subtasks, enabled, callbacks, 1).invoke(Unit, currentComposer, 0)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("All day", Modifier.weight(1f))
            Switch(
                checked = task.isAllDay,
                onCheckedChange = { callbacks.onAction(if (it) EditorAction.ShowAsAllDay else EditorAction.ShowAsTimedTask) },
            )
        }
    }
}

/**
 * The task's time section: the tree's TaskWhenAnimatedItemContent (its panel by the task's mode, the tree's
 * AnimatedContentRenderer: an inbox task's note, an all-day task's day, a timed task's start on the tree's wheels).
 * The list's flags it hands on ([subtasks] the day picker's, [notesState] the length picker's) are typed loosely there.
 */
@Suppress("UNCHECKED_CAST")
context(item: LazyItemScope)
@Composable
fun EditorUiState.TaskExtrasContent(
    enabled: Boolean,
    callbacks: EditorViewModel,
    subtasks: MutableState<Boolean>,
    scope: CoroutineScope,
    focusManager: SnackbarController,
    notesState: MutableState<String>,
) {
    item.TaskWhenAnimatedItemContent(
        this, enabled, callbacks, subtasks as MutableState<Int?>, scope, focusManager, notesState as MutableState<Int?>,
    )
}

/**
 * The task's alerts, each with its switch and remove button; "Add alert" opens the tree's alert menu, whose option opens the tree's offset alert sheet
 * (app.compose.util.OffsetAlertSheet) offering the app's minute options (PreferenceDefaults.reminderMinuteOptions): the offset
 * picked goes through the tree's EditorActionHandler kind 9 (AddOffsetAlert), the sheet's dismiss (hide, then close) is the tree's.
 */
@Composable
fun EditorUiState.AlertIntervalDetailsContent(enabled: Boolean, subtasks: MutableState<Boolean>, callbacks: EditorViewModel) {
    val task = (this as EditTask).bundle
    val onAddAlert = remember(callbacks) { EditorActionHandler(callbacks, 9) }
    val open = remember { mutableStateOf(false) }
    ItemColumn {
        Section("Alerts")
        for (alert in task.alerts) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(alert.timeLabel, Modifier.weight(1f))
                Switch(checked = alert.isEnabled, onCheckedChange = { callbacks.toggleAlert(alert) })
                IconButton(onClick = { callbacks.removeAlert(alert.id) }) { Icon(Icons.Filled.Close, "Remove alert") }
            }
        }
        // the tree's alert menu (app.ui2.ComposeContentLambda kind 15): its pick raises the offset sheet's flag
        val menu = remember { mutableStateOf<Any?>(false) }
        Box {
            TextButton(onClick = { menu.value = true }) { Text("Add alert") }
            DropdownMenu(expanded = menu.value == true, onDismissRequest = { menu.value = false }) {
                ComposeContentLambda(15, { _: Any? -> open.value = true }, menu).invoke(this, currentComposer, 0)
            }
        }
    }
    if (open.value) {
        @Suppress("UNCHECKED_CAST")
        OffsetAlertSheet(open, ArrayList(PreferenceDefaults.reminderMinuteOptions), 0L, 0L, onAddAlert as (Any?) -> Unit, currentComposer, 0, 12)
    }
}

/** A timed task's end: the tree's ScreenContentLambda kind 2 (in its AnimatedVisibility while the task is timed; its content EditTaskItemContent). */
context(item: LazyItemScope)
@Composable
fun EditorUiState.PriorityDeadlineContent(enabled: Boolean, scope: CoroutineScope, focusManager: SnackbarController, titleState: MutableState<String>) {
    if (this is EditTask) ScreenContentLambda(this, enabled, scope, focusManager, titleState).invoke(item, currentComposer, 0)
}

/**
 * A timed task's length on the tree's step slider over the length [presets] (the defaults while none is stored), in the
 * tree's item ScreenContentLambda kind 0 (its DurationPicker); the tick it snaps to goes through the tree's EditorActionHandler
 * kind 10 (DurationSelectedOnSlider). A custom length is picked on the tree's sheet that the timed panel's opener raises
 * (app.jobs.TimeRangeSection; the editor screen shows the sheet).
 */
context(item: LazyItemScope)
@Composable
fun EditorUiState.durationPresetContent(presets: List<Int>, enabled: Boolean, callbacks: EditorViewModel) {
    timedTask() ?: return
    val ticks = presets.ifEmpty { DurationPresets.VALUES }.map { DurationMinutes(it) }
    if (ticks.size >= 2) ScreenContentLambda(item, ticks, this@durationPresetContent, enabled, callbacks, 0).invoke(null, currentComposer, 0)
}

/** A timed task's length in minutes. */
@Composable
fun EditorUiState.extrasLazyColumnItemContent(enabled: Boolean) {
    val task = timedTask() ?: return
    Text("Duration: ${task.duration} min", Modifier.padding(horizontal = 16.dp))
}

/** The energy row: the tree's ContentLambda kind 0 (a lazy item: it takes the item's scope). */
context(scope: LazyItemScope)
@Composable
fun EditorUiState.NotesItem(enabled: Boolean, callbacks: EditorViewModel) {
    val state = this
    ItemColumn {
        Section("Energy")
        ContentLambda(state, enabled, callbacks, 0).invoke(scope, currentComposer, 0)
    }
}

/**
 * The task's colour: the tree's item ScheduleItemContent.ThemeToggleItem (the colour row, app.components.ThemeSwitchRow
 * over LazyRowLambda's first kind: a radio button for each theme colour, whose pick goes through EditorActionHandler
 * kind 12 (ColorSelected), and the custom colour's, whose click raises the list's flag [checkedState] through LaunchAction
 * kind 0, focus cleared) over the edited task (a lazy item: it takes the item's scope).
 */
context(item: LazyItemScope)
@Composable
fun EditorUiState.TitleContent(enabled: Boolean, callbacks: EditorViewModel, scope: CoroutineScope, focusManager: SnackbarController, checkedState: MutableState<Boolean>) {
    item.ThemeToggleItem(enabled, ThemeViewModel((this as EditTask).bundle), callbacks, scope, focusManager, checkedState)
}

/** The task's symbol: the tree's symbol button in the task's colour opens the symbol picker on it ([dateTimeProvider] takes the symbol's id). */
@Composable
fun EditorUiState.TimeItemContent(enabled: Boolean, scope: CoroutineScope, focusManager: SnackbarController, durationState: MutableState<Int>, dateTimeProvider: PremiumNavigationLambda) {
    val task = (this as EditTask).bundle
    SymbolButton(task.symbol, TaskColors.accentColor(task.color, enabled), dateTimeProvider)
}

/** The tree's symbol button (TaskCardLambda kind 0): [symbol]'s icon tinted [color]; a click hands the symbol's id to [onOpen]. */
@Composable
fun SymbolButton(symbol: TaskSymbol, color: Long, onOpen: (String) -> Unit) {
    val onSymbolClick = remember(onOpen) { { clicked: TaskSymbol -> onOpen(clicked.id) } }
    Column(Modifier.padding(horizontal = 16.dp)) {
        TaskCardLambda(0, color, onSymbolClick, symbol).invoke(this, currentComposer, 0)
    }
}

/** The repeat's kind: the tree's ContentLambda kind 2 (its kind 1 row, shown while the task is not hidden). */
@Composable
fun EditorUiState.TimezoneContent(enabled: Boolean, callbacks: EditorViewModel) {
    ItemColumn {
        Section("Repeat")
        ContentLambda(this@TimezoneContent, enabled, callbacks, 2).invoke(null, currentComposer, 0)
    }
}

/** A repeat's interval and, weekly, its weekdays: the tree's ContentLambda kind 5. */
@Composable
fun EditorUiState.ContentItemContent(enabled: Boolean, callbacks: EditorViewModel) {
    if ((this as EditTask).bundle.isRecurring) ContentLambda(this, enabled, callbacks, 5).invoke(null, currentComposer, 0)
}

/** A repeat's first day: it stands in the tree's repeat-dates section, which [whenItemContent] draws. */
@Composable
fun EditorUiState.WhenLazyColumnContent(enabled: Boolean, dateTimeProvider: PremiumNavigationLambda) {
}

/**
 * A repeat's start and end dates: the tree's section app.ui2.EditorBottomSheetContent (the start day's button; the end
 * date's checkbox, through EditorActionHandler kind 3, and its button, on the placeholder day while no end is set; one
 * date picker for both, whose pick goes through EditorActionHandler kind 1, DaySelected, or kind 2, RecurringEndDateSelected).
 */
@Composable
fun EditorUiState.whenItemContent(
    enabled: Boolean,
    callbacks: EditorViewModel,
    scope: CoroutineScope,
    focusManager: SnackbarController,
    iconState: MutableState<String?>,
    extraState: MutableState<String?>,
    dateTimeProvider: PremiumNavigationLambda,
) {
    val task = (this as EditTask).bundle
    if (!task.isRecurring) return
    val picker = remember { mutableStateOf(false) }
    val pickingStart = remember { mutableStateOf(false) }
    val pickerDay = remember { mutableLongStateOf(0L) }
    val onStart = remember(callbacks) { EditorActionHandler(callbacks, 1) }
    val onEnd = remember(callbacks) { EditorActionHandler(callbacks, 2) }
    val onEndToggled = remember(callbacks) { EditorActionHandler(callbacks, 3) }
    val checkColor = MaterialTheme.colorScheme.primary.value.toLong()
    Column(Modifier.padding(horizontal = 16.dp)) {
        EditorBottomSheetContent(
            picker, onStart, onEnd, focusManager, task.recurringStartDate, pickingStart, pickerDay,
            task.recurringEndDate, checkColor, onEndToggled, task.recurringEndDatePlaceholder,
        ).invoke(this, currentComposer, 0)
    }
}

/** The checklist and the notes: the tree's ContentLambda kind 6 (a lazy item: it takes the item's scope). */
context(scope: LazyItemScope)
@Composable
fun EditorUiState.SubtaskContent(enabled: Boolean, callbacks: EditorViewModel) {
    ContentLambda(this, enabled, callbacks, 6).invoke(scope, currentComposer, 0)
}

@Composable
private fun ItemColumn(content: @Composable () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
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
internal fun DayField(
    text: String,
    buttonText: String,
    scope: CoroutineScope,
    focusManager: SnackbarController,
    open: MutableState<Any?> = remember { mutableStateOf(false) },
    onDay: (Any?) -> Unit,
) {
    val onOpen = remember(scope, focusManager) { LaunchAction(scope, open, focusManager, 0) as () -> Unit }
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

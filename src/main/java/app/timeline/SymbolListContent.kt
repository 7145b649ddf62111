package app.timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.copy.StateStore
import app.flow.LazyColumnContent
import app.flow.MappedItem
import app.flow2.EnergyPoints
import app.flow2.TimelineWeekRow
import androidx.compose.foundation.lazy.rememberLazyListState
import app.state.AppState
import app.support.homeScaffold
import app.survey.SurveyCard
import app.text4.ContentMapper.resolveText
import app.viewmodel.hiltViewModel
import com.obvanex.R
import org.joda.time.LocalDate
import planner.task.DeleteAnswer

/**
 * The day timeline, the home graph's "timeline" route (HomeNavGraphBuilder calls it), over
 * [TimelineViewModel]: the selected day with moves to the previous/next day and week and the week
 * strip, the day's tasks in the view model's order (time and title, a box to complete the task or
 * the day's occurrence), the task sheet (the tree's list and footer, below: its subtasks' boxes, complete, copy, open in
 * the editor, delete with the answer a recurring task needs) and, with the energy monitor on, the day's energy level and the points its
 * tasks take, set in the energy sheet. It draws through the tree's scaffold `homeScaffold`
 * (app/support/HomeScaffold.kt) with the written [appbar.TopBar] and [TimelineContent] in it.
 * Written from its callers and the view model: the rest of the tree's own
 * body, `AppUtils.homeTimeline` (app/support/AppUtils.kt, an R8 merge), reads a view model of
 * another shape (`TimelineUiState` with pages, `tasksByDay`, `days`) and calls
 * `ScreenParts.timelineHeader`, `TimelineParts.timelinePager`, `PagerStates` and other names no
 * file holds, so it cannot compile and was not moved.
 */
@Composable
fun SymbolListContent(
    appState: AppState,
    timelineState: MutableState<MappedItem>,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
) {
    val viewModel = hiltViewModel<TimelineViewModel>()
    val dayState by viewModel.timelineState.collectAsState()
    val weekState by viewModel.dayState.collectAsState()
    val sheet by viewModel.uiStateFlow.collectAsState()
    val day = dayState as? TimelineDay
    // The tree's mappers take the screen's events and actions to the view model.
    val events = remember(viewModel) { timelineEventHandler(viewModel) }
    val snackbarHostState = remember { SnackbarHostState() }
    val onEvent: (Any?) -> Any? = { item -> events(item!!) }
    // The tree's scaffold: the top bar (the day, picked by its key), the snackbar host, and the
    // content (the week strip's day, the energy sheet, a task's sheet, a task's box).
    homeScaffold(
        appState, HomeState(dayState, weekState as TimelineWeekState), timelineState, ScreenHost(weekState as TimelineWeekState), isSystemInDarkTheme(), snackbarHostState,
        { id, mode, date, ai -> navigateToEditor(id as String?, mode as String, date as String, ai as Boolean) },
        { date -> viewModel.selectDay(date as String) }, onEvent, onEvent, onEvent,
        { task, checked -> timelineActionHandler(viewModel, 2)(task as TimelineTaskViewEntity, checked as Boolean) },
        currentComposer, 0, 0,
    )

    (sheet as? TaskSheet)?.let { TaskDetailsSheet(it.details, day?.day.orEmpty(), navigateToEditor) { viewModel.uiStateFlow.value = HiddenSheet } }
    if (sheet is EnergyLevelSheet && day != null) {
        EnergySheet(day, { level -> timelineActionHandler(viewModel, 3)(day.day, level) }) { viewModel.uiStateFlow.value = HiddenSheet }
    }
}

/** The top bar's body ([appbar.TopBar]): the selected day, the moves by a day and a week, back to today, the inbox's toggle. */
@Composable
fun TimelineTopBar(week: TimelineWeekState, windowSize: AppState?, selectDay: (Any?) -> Any?, isInboxVisible: MutableState<MappedItem>) {
    val current = week as? TimelineWeek ?: return
    val selected = LocalDate.parse(current.selectedDay)
    val move: (Int) -> Unit = { days -> selectDay(selected.plusDays(days).toString()) }
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ArrowButton(false, R.string.timeline_previous_week) { move(-7) }
            ArrowButton(false, R.string.timeline_previous_day) { move(-1) }
            Text(
                current.days.firstOrNull { it.day == current.selectedDay }?.longDate ?: current.selectedDay,
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
            )
            ArrowButton(true, R.string.timeline_next_day) { move(1) }
            ArrowButton(true, R.string.timeline_next_week) { move(7) }
            TextButton(onClick = { selectDay("") }) { Text(stringResource(R.string.timeline_today)) }
        }
        if (windowSize != null && EnergyPoints.isSignedIn(windowSize)) {
            // The inbox stands beside the timeline on an expanded window; the home shows it by this flag.
            TextButton(onClick = { isInboxVisible.value = !isInboxVisible.value }) {
                Text(stringResource(if (isInboxVisible.value) R.string.timeline_hide_inbox else R.string.timeline_show_inbox))
            }
        }
    }
}

/**
 * The content's body ([TimelineContent]): the tree's week strip, the day's energy line, the survey
 * card and the day's tasks in the view model's order.
 */
@Composable
fun TimelineDayContent(
    padding: PaddingValues,
    uiState: HomeState,
    onSelectDayOfTheWeek: (Any?) -> Any?,
    openEnergyLevelBottomSheet: (Any?) -> Any?,
    onOpenTaskDetails: (Any?) -> Any?,
    onCompleteTask: (Any?, Any?) -> Any?,
) {
    val viewModel = hiltViewModel<TimelineViewModel>()
    val day = uiState.day as? TimelineDay
    Column(Modifier.padding(padding).fillMaxSize()) {
        // The tree's week strip (TimelineWeekRow: each day its TimelineDay, with the day's details).
        if (day != null) {
            // A day's energy opens its sheet on that day: the day is selected first.
            TimelineWeekRow(day.timeline, false, rememberLazyListState(), { onSelectDayOfTheWeek(it) }) { weekDay ->
                onSelectDayOfTheWeek(weekDay)
                openEnergyLevelBottomSheet(DailyEnergyLevelPickerData(weekDay.day, (day.timeline.weekDayFooter as? DailyEnergyPoints)?.totalPoints?.get(weekDay.day) ?: 20))
            }
        }
        if (day != null) {
            val tasks = day.items.filterIsInstance<TimedTask>().map { it.viewEntity }
            if (day.isEnergyMonitorEnabled) {
                Text(
                    stringResource(R.string.timeline_energy, day.energyPoints, day.energyLevel),
                    Modifier.fillMaxWidth().clickable { openEnergyLevelBottomSheet(DailyEnergyLevelPickerData(day.day, day.energyLevel)) }.padding(16.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            if (tasks.isEmpty()) {
                Text(stringResource(R.string.timeline_empty), Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                item { SurveyCard(viewModel) }
                items(tasks, key = { it.id }) { task ->
                    TaskRow(task, { checked -> onCompleteTask(task, checked) }) { onOpenTaskDetails(task) }
                }
            }
        }
    }
}

/** A move back or forward, named by [label]. */
@Composable
private fun ArrowButton(forward: Boolean, label: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            if (forward) Icons.AutoMirrored.Filled.KeyboardArrowRight else Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(label),
        )
    }
}

/** One task of the day: the box completes it (or the day's occurrence), the row opens its sheet. */
@Composable
private fun TaskRow(task: TimelineTaskViewEntity, onComplete: (Boolean) -> Unit, onOpen: () -> Unit) {
    val title = task.title.resolveText()
    val completeLabel = stringResource(R.string.timeline_complete, title)
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(task.isCompleted, onComplete, Modifier.semantics { contentDescription = completeLabel })
        Column(Modifier.padding(8.dp)) {
            Text(task.buildLabel(), style = MaterialTheme.typography.labelMedium)
            Text(title, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * The sheet of an opened task: the tree's list (app.flow.LazyColumnContent's other kind: the header, the task's time
 * zone and note, its subtask rows (LazyItemContent's other kind, whose box completes the subtask), and the tree's
 * footer tasks.ui.TaskSheetContent: the completion toggle, the middle button, Copy, and Edit, which opens the editor
 * through [navigateToEditor] on the day). The sheet's host is in no file; written here as the inbox's is: the footer
 * raises its two flags, the first for Delete (a recurring task asks which occurrences), the second for the middle
 * filled button, which no file tells the timeline's meaning of (read by nothing); its close hides the sheet.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TaskDetailsSheet(
    details: TaskDetailsAndActions,
    day: String,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val task = details.task
    val deleteRequested = remember(details) { mutableStateOf(false) }
    val secondRequested = remember(details) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val copies = remember { StateStore() }
    if (deleteRequested.value && !task.isRecurring) {
        LaunchedEffect(details) { details.deleteTask(task, DeleteAnswer.OnlyThis) }
    }
    val content = LazyColumnContent(
        details, task.color, isSystemInDarkTheme(), navigateToEditor as Function4<*, *, *, *, *>, day, onDismiss,
        scope, copies, deleteRequested, secondRequested, 2,
    )
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn(Modifier.fillMaxWidth(), content = content)
        if (deleteRequested.value && task.isRecurring) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.OnlyThis) }) { Text(stringResource(R.string.timeline_delete_this)) }
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.AllFuture) }) { Text(stringResource(R.string.timeline_delete_following)) }
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.All) }) { Text(stringResource(R.string.timeline_delete_all)) }
            }
        }
    }
}

/** The energy sheet: the day's level (lowered or raised by one) beside the points its tasks take. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EnergySheet(day: TimelineDay, setLevel: (Int) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.timeline_energy_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.timeline_energy_tasks, day.energyPoints))
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { setLevel(day.energyLevel - 1) }) {
                    Text(stringResource(R.string.timeline_energy_less))
                }
                Text(day.energyLevel.toString(), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { setLevel(day.energyLevel + 1) }) { Text(stringResource(R.string.timeline_energy_more)) }
            }
        }
    }
}

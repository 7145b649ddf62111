package app.timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.flow.MappedItem
import app.flow2.EnergyPoints
import app.flow2.TimelineWeekRow
import app.state.AppState
import app.text4.ContentMapper.resolveText
import com.obvanex.R
import org.joda.time.LocalDate

/*
 * The written bodies of the tree's timeline scaffold's top bar ([appbar.TopBar]) and content
 * ([TimelineContent]), whose R8 lambda classes' bodies are in no file; the screen around them is the
 * tree's (`AppUtils.homeScreen` over `AppUtils.homeScaffold`).
 */

/** The top bar's body ([appbar.TopBar]): the selected day, the moves by a day and a week, back to today, the inbox's toggle. */
@Composable
fun TimelineTopBar(week: TimelineWeekState, windowSize: AppState?, selectDay: (Any?) -> Any?, inboxState: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val isInboxVisible = inboxState as MutableState<MappedItem>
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
 * the day's tasks (the survey is the screen's sheet) in the view model's order.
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

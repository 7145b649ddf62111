package app.timeline

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.viewmodel.hiltViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.flow.MappedItem
import app.flow2.EnergyPoints
import app.state.AppState
import app.text4.ContentMapper.resolveText
import com.obvanex.R
import org.joda.time.LocalDate

/*
 * The written body of the pages of the tree's day pager; the screen around them is the tree's
 * (`AppUtils.homeScreen` over `AppUtils.homeScaffold` and `AppUtils.homeTimeline`, its top bar
 * `CalendarTopBar`).
 */

/**
 * A page of the tree's timeline pager (`TimelineParts.timelinePager`): the day [dayKey]'s tasks. The
 * selected day's as the view model's day state holds them (in its order, with its energy line when
 * the energy monitor is on, which opens the day's energy sheet); another day's, passed over in a
 * swipe, from the pager's [tasksByDay].
 */
@Composable
fun TimelineDayPage(
    dayKey: String,
    tasksByDay: Map<String, List<Pair<Int, TimelineTaskViewEntity>>>,
    onOpenTaskDetails: (Any?) -> Any?,
    onCompleteTask: (Any?, Any?) -> Any?,
) {
    val viewModel = hiltViewModel<TimelineViewModel>()
    val state by viewModel.timelineState.collectAsState()
    val day = (state as? TimelineDay)?.takeIf { it.day == dayKey }
    val tasks = day?.items?.filterIsInstance<TimedTask>()?.map { it.viewEntity } ?: tasksByDay[dayKey].orEmpty().map { it.second }
    Column(Modifier.fillMaxSize()) {
        if (day != null && day.isEnergyMonitorEnabled) {
            Text(
                stringResource(R.string.timeline_energy, day.energyPoints, day.energyLevel),
                Modifier.fillMaxWidth().clickable { timelineEventHandler(viewModel)(DailyEnergyLevelPickerData(day.day, day.energyLevel)) }.padding(16.dp),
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

package app.ai.suggestions

import ai.planner.data.AiTaskState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvanex.R
import planner.task.Task
import planner.task.TimelineLayout

// The suggestion list's pieces that SheetCallbacks (taskActionHandler, AiTaskList) names and no
// file holds, written from those callers.

/** An action of a task's menu, dispatched by taskActionHandler. */
enum class TaskAction { OPEN, TOGGLE_DONE, DISCARD, DELETE }

/** The list's header: the day's tasks the suggestions are about, each opened by a click; shown expanded. */
@Composable
fun TaskListHeader(tasks: List<Task>, isExpanded: Boolean, onTaskClick: (Task) -> Unit) {
    if (!isExpanded) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        tasks.forEach { task ->
            Text(
                task.title,
                Modifier.fillMaxWidth().clickable { onTaskClick(task) }.padding(vertical = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * One proposed task of the list: its title and time (a click opens the task); expanded, its hide
 * action, which discards the proposal and closes the sheet.
 */
@Composable
fun AiTaskItem(
    aiTask: AiTaskViewEntity,
    isExpanded: Boolean,
    layout: TimelineLayout,
    onTaskClick: (Task) -> Unit,
    onTaskStateChange: (AiTaskViewEntity, AiTaskState) -> Unit,
    onDismiss: () -> Unit,
) {
    val task = aiTask.aiTask.updatedTask
    Row(Modifier.fillMaxWidth().clickable { onTaskClick(task) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            ProposalTitleAndTime(aiTask)
        }
        if (isExpanded && aiTask.aiTask.state == AiTaskState.PENDING) {
            TextButton(onClick = { onTaskStateChange(aiTask, AiTaskState.DISCARDED); onDismiss() }) {
                Text(stringResource(R.string.ai_planner_hide))
            }
        }
    }
}

/** A proposal's title and its time, as the suggestion sheet shows it. */
@Composable
fun ProposalTitleAndTime(proposal: AiTaskViewEntity) {
    val task = proposal.aiTask.updatedTask
    val labels = proposal.updatedTaskTimeLabels
    Text(task.title, style = MaterialTheme.typography.titleMedium)
    Text(
        taskTimeLabel(
            task,
            labels?.startTime != null,
            labels?.endTime != null,
            labels?.startDate.orEmpty(),
            labels?.startTime.orEmpty(),
            labels?.endDate.orEmpty(),
            labels?.endTime.orEmpty(),
            labels?.duration ?: task.duration,
        ),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@file:JvmName("TaskItemViews")

package tasks.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.timeline.GapViewEntity
import planner.task.TimelineLayout

/**
 * A gap of the timeline as app.flow.ComposeAction's default kind restarts it (`TaskItemViews.TaskListItem` over a
 * [GapViewEntity]; the first-commit TaskListItem takes a timeline task; nothing builds that kind): written from
 * the restart's arguments, plainly: a row of an add icon and the gap's length in minutes, its tap running
 * [createTask].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun TaskListItem(modifier: Modifier = Modifier, item: GapViewEntity, timelineLayout: TimelineLayout, createTask: () -> Unit) {
    Row(modifier.clickable(onClick = createTask), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Add, contentDescription = null)
        Text("${item.endTime} min")
    }
}

package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.planner.TaskListContent
import app.text4.ResourceText
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity
import title.TaskTitle

/*
 * The task widget's lists, in no file: written from their callers (app/planner/TaskRowDetailContent,
 * TaskListContent kind 0). The task's label on the left opens it; its subtasks on the right toggle.
 */

/** A task's title and day; a tap (while [enabled]) sends the task and the day to [onTap]. */
@Composable
fun TaskLabelList(
    modifier: GlanceModifier,
    task: TimelineTaskViewEntity,
    title: TaskTitle,
    day: String,
    enabled: Boolean,
    color: Color,
    onTap: (TimelineTaskViewEntity, String) -> Unit,
) {
    val tapModifier = if (enabled) modifier.clickable { onTap(task, day) } else modifier
    Column(modifier = tapModifier.padding(8.dp)) {
        Text(
            text = widgetText(title),
            style = TextStyle(color = ColorProvider(color), fontWeight = FontWeight.Bold),
            maxLines = 2,
        )
        Text(text = day, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant), maxLines = 1)
    }
}

/** The task's subtasks, one [TaskItemRow] each (TaskListContent kind 0), under its title. */
@Composable
fun SubtaskList(
    modifier: GlanceModifier,
    task: TimelineTaskViewEntity,
    title: TaskTitle,
    enabled: Boolean,
    onToggle: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit,
) {
    val color = colors.resolveTaskColor(task.color, false)
    val toggle: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit =
        if (enabled) onToggle else { _, _, _ -> }
    Column(modifier = modifier.padding(8.dp)) {
        Text(text = widgetText(title), style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant), maxLines = 1)
        LazyColumn {
            TaskListContent(task, color, task.day, toggle).invoke(this)
        }
    }
}

/** One subtask: a mark and its title, struck when done; a tap sends it to [onToggle] for [day]. */
@Composable
fun TaskItemRow(
    task: TimelineTaskViewEntity,
    subtask: SubtaskViewEntity,
    color: Color,
    day: String,
    onToggle: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit,
) {
    Row(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onToggle(task, subtask, day) }) {
        Text(text = if (subtask.isCompleted) "\u25CF " else "\u25CB ", style = TextStyle(color = ColorProvider(color)))
        Text(
            text = subtask.title,
            style = TextStyle(
                color = GlanceTheme.colors.onBackground,
                textDecoration = if (subtask.isCompleted) TextDecoration.LineThrough else TextDecoration.None,
            ),
            maxLines = 1,
        )
    }
}

/** A title as Glance shows it (its context, not Compose's, reads a string resource). */
@Composable
private fun widgetText(title: TaskTitle): String = when (title) {
    is ResourceText -> LocalContext.current.getString(title.resId)
    is app.text4.Text -> title.value
}

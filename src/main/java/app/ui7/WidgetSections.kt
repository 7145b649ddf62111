@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity
import com.obvanex.R
import kotlinx.coroutines.flow.Flow
import planner.task.Task
import widget.WidgetTask
import widget.WidgetTimeline

/*
 * The widget pieces app.inbox.PaywallSectionLambda calls on `app.ui7.AppScreensKt` that no file
 * holds (the R8 merge app/ui7/AppScreensKt.kt has no body for them), written from its calls.
 */

/**
 * A Glance row (PaywallSectionLambda variant 0: the inbox widget's task row around
 * app.ui.content.SwitchingLambda kind 5, whose content takes a RowScope); the alignments as R8
 * passes them, horizontal Start 0, CenterHorizontally 1, End 2; vertical Top 0, CenterVertically 1,
 * Bottom 2.
 */
@Composable
fun contentColumn(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Int,
    verticalAlignment: Int,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalAlignment = when (horizontalAlignment) {
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> Alignment.Start
        },
        verticalAlignment = when (verticalAlignment) {
            1 -> Alignment.CenterVertically
            2 -> Alignment.Bottom
            else -> Alignment.Top
        },
        content = content,
    )
}

/**
 * The task widget's list (PaywallSectionLambda variant 1, inside the widgets' theme): today's tasks
 * still to do, the next one first, each in the tree's own task row (WidgetTaskRow: opens the task's
 * day in the timeline) with its subtasks as the row's [WidgetTimeline]. The tree's rows take no
 * toggle: the day selector and the subtask toggle PaywallContentLambda hands in have no caller here.
 */
@Composable
fun ListSection(
    tasks: Flow<List<Task>>,
    darkTheme: Boolean,
    onToggle: (TimelineTaskViewEntity, String) -> Unit,
    onToggleSubtask: (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit,
) {
    val today by tasks.collectAsState(initial = emptyList())
    val context = LocalContext.current
    val size = LocalSize.current
    val open = today.filter { it.completedAt == null }
    Column(modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.background).padding(12.dp)) {
        Text(
            text = context.getString(R.string.widget_task_title),
            style = TextStyle(fontWeight = FontWeight.Bold, color = GlanceTheme.colors.onBackground),
        )
        if (open.isEmpty()) {
            Text(text = context.getString(R.string.widget_task_empty), style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
        }
        open.forEach { task ->
            val subtasks = task.subtasks.map { WidgetTask(it.title, it.completedAt != null) }
            val progress = if (subtasks.isEmpty()) 0f else subtasks.count { it.isCompleted() }.toFloat() / subtasks.size
            val time = task.start.toLocalTime().toString("HH:mm")
            WidgetTaskRow(
                GlanceModifier.fillMaxWidth().padding(top = 6.dp),
                WidgetTimeline(task.id, task.day, task.color, progress, subtasks),
                task.title, time, darkTheme, size,
            ) {
                Text(
                    text = if (task.isAllDay) task.title else time + "  " + task.title,
                    style = TextStyle(color = GlanceTheme.colors.onBackground),
                    maxLines = 1,
                )
            }
        }
    }
}

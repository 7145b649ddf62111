package app.inbox

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import app.notifications.flow.EventBus
import app.ui6.HomeWidgetContent
import app.ui7.WidgetTaskRow
import app.ui7.toLocalTime
import com.obvanex.R
import kotlinx.coroutines.flow.Flow
import planner.task.Task
import widget.WidgetTask
import widget.WidgetTimeline

/**
 * The task and timeline widgets' Glance content (the inbox widget's is the tree's:
 * `app.ui4.AppUiHelpers.showInboxWidget`, called by app.inbox.WidgetContentLambda). The app's own bodies stand nowhere the build can
 * take them: `TaskWidgetContent`/`DayWidgetContent` (named by app.planner.WidgetUpdater) are in no
 * file; the tree's widget content (app/inbox/PaywallContentLambda.java and PaywallSectionLambda.java,
 * app/ui6, the inbox widget composables of app/ui4/AppUiHelpers.kt, the widget rows of
 * app/ui7/AppScreensKt.kt) stands in R8 merges over Glance internals, invented runtime names and
 * composables no file holds, and most of its rows there are left empty by the decompiler. Written
 * in their plainest form: a titled column of the tasks; the task widget's rows are the tree's own
 * WidgetTaskRow, the timeline widget's body is the tree's app.ui6.HomeWidgetContent.
 */

/**
 * The task widget (WidgetUpdater kind 0): today's tasks still to do, the next one first, each in the
 * tree's own task row (app.ui7.WidgetTaskRow: opens the task's day in the timeline) with its
 * subtasks as the row's [WidgetTimeline].
 */
@Composable
fun TaskWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    val today by tasks.collectAsState(initial = emptyList())
    val context = LocalContext.current
    val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val size = LocalSize.current
    WidgetList(
        title = context.getString(R.string.widget_task_title),
        empty = context.getString(R.string.widget_task_empty),
        tasks = today.filter { it.completedAt == null },
    ) { task ->
        val subtasks = task.subtasks.map { WidgetTask(it.title, it.completedAt != null) }
        val progress = if (subtasks.isEmpty()) 0f else subtasks.count { it.isCompleted() }.toFloat() / subtasks.size
        val time = task.start.toLocalTime().toString("HH:mm")
        WidgetTaskRow(
            GlanceModifier.fillMaxWidth().padding(top = 6.dp),
            WidgetTimeline(task.id, task.day, task.color, progress, subtasks),
            task.title, time, isDark, size,
        ) {
            TaskText(if (task.isAllDay) task.title else time + "  " + task.title, done = false)
        }
    }
}

/**
 * The timeline widget (WidgetUpdater kind 1): the tree's app.ui6.HomeWidgetContent over all of today's
 * tasks by start time (its body HomeWidgetBodyLambda: the header, then the rows, done ones struck
 * through; its overlay, ComposeLambda kind 6, the "+" that opens the editor by the widget's link). The
 * composable that built it is in no file: these are its arguments (never compact: the widget's least
 * size, 180 x 110 dp in res/xml/widget_timeline_info.xml, leaves room for the start times).
 */
@Composable
fun DayWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    val today by tasks.collectAsState(initial = emptyList())
    val context = LocalContext.current
    val size = LocalSize.current
    val title = context.getString(R.string.widget_timeline_title)
    val header: @Composable () -> Unit = {
        Text(text = title, style = TextStyle(fontWeight = FontWeight.Bold, color = GlanceTheme.colors.onBackground))
    }
    Box(modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.background).padding(12.dp)) {
        HomeWidgetContent(
            today, false, size.width.value, size.height.value,
            rememberComposableLambda(1223300651, true, header), 6f, context.resources, GlanceTheme.colors.primary,
        ).invoke(currentComposer, 0)
    }
}

@Composable
private fun WidgetList(title: String, empty: String, tasks: List<Task>, row: @Composable (Task) -> Unit) {
    Column(modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.background).padding(12.dp)) {
        Text(
            text = title,
            style = TextStyle(fontWeight = FontWeight.Bold, color = GlanceTheme.colors.onBackground),
        )
        if (tasks.isEmpty()) {
            Text(text = empty, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
        }
        tasks.forEach { row(it) }
    }
}

@Composable
private fun TaskText(text: String, done: Boolean) {
    Text(
        text = text,
        style = TextStyle(
            color = GlanceTheme.colors.onBackground,
            textDecoration = if (done) TextDecoration.LineThrough else TextDecoration.None,
        ),
        maxLines = 1,
    )
}

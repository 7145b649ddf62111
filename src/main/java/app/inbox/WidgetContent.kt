package app.inbox

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import app.notifications.flow.EventBus
import app.ui7.WidgetTaskRow
import app.ui7.toLocalTime
import com.obvanex.MainActivity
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
 * in their plainest form: a titled column of the tasks, each row opening the app by the deep link the
 * tree's widget code builds for it; the task widget's rows are the tree's own WidgetTaskRow.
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

/** The timeline widget (WidgetUpdater kind 1): all of today's tasks by start time, done ones struck through. */
@Composable
fun DayWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    val today by tasks.collectAsState(initial = emptyList())
    WidgetList(
        title = LocalContext.current.getString(R.string.widget_timeline_title),
        empty = LocalContext.current.getString(R.string.widget_timeline_empty),
        tasks = today,
    ) { task ->
        LinkRow("https://link.planner.example?source=TimelineWidget&action=OpenEditor") {
            TaskText(if (task.isAllDay) task.title else task.start.toLocalTime().toString("HH:mm") + "  " + task.title, task.completedAt != null)
        }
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

/** A row that opens MainActivity with [link] (a new task, cleared), as the tree's widget rows do. */
@Composable
private fun LinkRow(link: String, content: @Composable () -> Unit) {
    val intent = Intent(LocalContext.current, MainActivity::class.java)
    intent.data = Uri.parse(link)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    Column(modifier = GlanceModifier.fillMaxWidth().padding(top = 6.dp).clickable(actionStartActivity(intent))) {
        content()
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

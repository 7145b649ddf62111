package app.inbox

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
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
import androidx.glance.unit.ColorProvider
import app.notifications.flow.EventBus
import app.ui7.toLocalTime
import com.obvanex.MainActivity
import com.obvanex.R
import kotlinx.coroutines.flow.Flow
import planner.task.Task

/**
 * The three home-screen widgets' Glance content. The app's own bodies stand nowhere the build can
 * take them: `TaskWidgetContent`/`DayWidgetContent` (named by app.planner.WidgetUpdater) are in no
 * file; the tree's widget content (app/inbox/PaywallContentLambda.java and PaywallSectionLambda.java,
 * app/ui6, the inbox widget composables of app/ui4/AppUiHelpers.kt, the widget rows of
 * app/ui7/AppScreensKt.kt) stands in R8 merges over Glance internals, invented runtime names and
 * composables no file holds, and its rows there are left empty by the decompiler. Written in their
 * plainest form: a titled column of the tasks, each row opening the app by the deep link the tree's
 * widget code builds for it (MainActivity, new task, cleared).
 */

/** The task widget (WidgetUpdater kind 0): today's tasks still to do, the next one first. */
@Composable
fun TaskWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    val today by tasks.collectAsState(initial = emptyList())
    WidgetList(
        title = LocalContext.current.getString(R.string.widget_task_title),
        empty = LocalContext.current.getString(R.string.widget_task_empty),
        tasks = today.filter { it.completedAt == null },
        link = { "https://task.example?source=TaskWidget&action=OpenTimeline&id=" + it.id + "&day=" + it.day },
    )
}

/** The timeline widget (WidgetUpdater kind 1): all of today's tasks by start time, done ones struck through. */
@Composable
fun DayWidgetContent(tasks: Flow<List<Task>>, repository: EventBus) {
    val today by tasks.collectAsState(initial = emptyList())
    WidgetList(
        title = LocalContext.current.getString(R.string.widget_timeline_title),
        empty = LocalContext.current.getString(R.string.widget_timeline_empty),
        tasks = today,
        link = { "https://link.planner.example?source=TimelineWidget&action=OpenEditor" },
    )
}

/** The inbox widget (AppStartupInitializer): the inbox's tasks. */
@Composable
fun InboxWidgetContent(tasks: Flow<List<Task>>) {
    val inbox by tasks.collectAsState(initial = emptyList())
    WidgetList(
        title = LocalContext.current.getString(R.string.widget_inbox_title),
        empty = LocalContext.current.getString(R.string.widget_inbox_empty),
        tasks = inbox,
        timed = false,
        link = { "https://tasks.example?source=InboxWidget&action=OpenInbox&id=" + it.id },
    )
}

@Composable
private fun WidgetList(title: String, empty: String, tasks: List<Task>, link: (Task) -> String, timed: Boolean = true) {
    val context = LocalContext.current
    Column(modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.background).padding(12.dp)) {
        Text(
            text = title,
            style = TextStyle(fontWeight = FontWeight.Bold, color = GlanceTheme.colors.onBackground),
        )
        if (tasks.isEmpty()) {
            Text(text = empty, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
        }
        tasks.forEach { task ->
            val intent = Intent(context, MainActivity::class.java)
            intent.data = Uri.parse(link(task))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val text = if (timed && !task.isAllDay) task.start.toLocalTime().toString("HH:mm") + "  " + task.title else task.title
            Text(
                text = text,
                modifier = GlanceModifier.fillMaxWidth().padding(top = 6.dp).clickable(actionStartActivity(intent)),
                style = TextStyle(
                    color = GlanceTheme.colors.onBackground,
                    textDecoration = if (task.completedAt != null) TextDecoration.LineThrough else TextDecoration.None,
                ),
                maxLines = 1,
            )
        }
    }
}

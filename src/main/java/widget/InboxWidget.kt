package widget

import android.content.Intent
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.inbox.PaywallIntentLambda
import app.ui.content.ActionInvoker

/** The inbox widget's task (app/ui4 `showInboxWidget`/`showInboxTask`): the inbox's view entity. */
typealias InboxTask = app.flow.InboxTaskViewEntity

/**
 * The inbox widget's body inside its scaffold, as `showInboxWidget` calls it. In no file under this
 * name: it is the tree's app.inbox.PaywallIntentLambda (the same (intent, tasks, flag, callback,
 * resources) shape), whose variant 1 fills the widget and shows the list or, for an empty inbox,
 * the placeholder that opens the app. The tasks' state is the list collected by its caller.
 */
@Composable
fun InboxWidgetContent(
    intent: Intent,
    tasks: State<List<InboxTask>>,
    compact: Boolean,
    onCheckedChange: (InboxTask) -> Unit,
    resources: Resources,
) {
    PaywallIntentLambda(intent, tasks as MutableState<*>, compact, onCheckedChange, resources, 1).invoke(currentComposer, 0)
}

/**
 * One row of the inbox widget, as `showInboxTask` calls it. The tree's row is
 * app.inbox.PaywallSectionLambda variant 0 over app.ui.content.SwitchingLambda kind 5 (a symbol,
 * the title, a checkbox), both out of the build with their lambda group; written in its plainest
 * form after them: the row opens the task by its link, shows the title in bold and a checkbox that
 * hands the row's task to the callback (ActionInvoker kind 20, as kind 5 does), checked when done.
 */
@Composable
fun InboxTaskRow(intent: Intent, task: InboxTask, isCompleted: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(8.dp).clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = task.title,
            modifier = GlanceModifier.defaultWeight().padding(horizontal = 16.dp),
            style = TextStyle(color = GlanceTheme.colors.onBackground, fontWeight = FontWeight.Bold),
            maxLines = 1,
        )
        @Suppress("UNCHECKED_CAST")
        CheckBox(
            checked = task.completedAt != null,
            onCheckedChange = ActionInvoker(20, onCheckedChange, task) as () -> Unit,
            modifier = GlanceModifier.padding(8.dp),
        )
    }
}

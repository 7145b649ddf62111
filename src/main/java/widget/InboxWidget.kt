package widget

import android.content.Intent
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.inbox.PaywallIntentLambda
import app.inbox.PaywallSectionLambda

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
 * One row of the inbox widget, as `showInboxTask` calls it. In no file under this name: it is the
 * tree's app.inbox.PaywallSectionLambda variant 0 (the same (intent, task, flag, callback) shape), a
 * row that opens the task by its link, over app.ui.content.SwitchingLambda kind 5: the symbol, the
 * title and a checkbox that hands the row's task to the callback (ActionInvoker kind 20), checked
 * when done. Its flag is the dark theme the widget's content hands down (the row's accent).
 */
@Composable
fun InboxTaskRow(intent: Intent, task: InboxTask, isCompleted: Boolean, onCheckedChange: (Boolean) -> Unit) {
    PaywallSectionLambda(intent, task, isCompleted, onCheckedChange).invoke(currentComposer, 0)
}

package purchase

import androidx.compose.runtime.State
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.appwidget.lazy.items
import app.ui4.showInboxTask
import widget.InboxTask

/**
 * The inbox widget's list content (app.inbox.PaywallIntentLambda: `PurchaseLambda(itemsState,
 * enabled, onSelect, 1)`, the content of its Glance lazy column). In no file of the tree; written
 * from that caller and the row it lists, `AppUiHelpers.showTaskWidgetItem` (the Kotlin reading
 * `showInboxTask(task, addBottomSpacing, isCompleted, onCheckedChange)`): one row a task of the
 * state's list, in its order, the last row with the spacing below it, each with the flag and the
 * callback as they came.
 */
class PurchaseLambda(
    @JvmField val itemsState: State<*>,
    @JvmField val enabled: Boolean,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val tasks = itemsState.value as List<InboxTask>
        scope.items(tasks) { task ->
            showInboxTask(task, task === tasks.last(), enabled, onSelect as (Boolean) -> Unit)
        }
    }
}

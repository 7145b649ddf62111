package app.tasks.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.tasks.TaskItems
import app.tasks.TaskListState
import app.timeline.TimelineTaskViewEntity
import kotlinx.coroutines.CoroutineScope
import runtime.call

/**
 * The item content of app.compose.lambdas.LazyRowLambda's task list (its task-list kind wraps it in a composable lambda
 * called with the item scope and index): the task at that index as the tree's timeline item, `app.tasks.TaskItems.TaskItem`,
 * enabled as the list's flag says, a tap handing the task to [onClick]. No file holds it; written from that caller, which
 * also hands it the list's state, a scope and a second callback that the tree shows no use of.
 */
class TaskItemLambda(
    val items: List<TimelineTaskViewEntity>,
    val state: TaskListState,
    val scope: CoroutineScope,
    val onRepeat: (Any?) -> Any?,
    val enabled: Boolean,
    val onClick: (Any?) -> Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.call {
        TaskItems.TaskItem(enabled, items[index]) { onClick(it) }
    }
}

/*
 * Suspend function object that fetches the subtasks for the given label from the data source and
 * merges them with the supplied items through mergeChildren, returning its result.
 */
package app.recurring

import app.core.StateHolder
import app.sync.mergeChildren
import kotlinx.coroutines.CoroutineScope

class TaskListContinuation(
    private val stateHolder: StateHolder,
    private val label: String,
    private val items: List<Any?>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val subtasks = stateHolder.dataSource.getSubtasksForTask(label)
        return mergeChildren(stateHolder, items, subtasks, label)
    }
}

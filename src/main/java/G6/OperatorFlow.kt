package G6

import app.timeline.TaskComparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import planner.task.Task

/**
 * The R8 flow group `G6.OperatorFlow` as the inbox widget builds it (app.inbox.AppStartupInitializer:
 * `OperatorFlow(5, repository.events(), widgetRepository)`). Its body is in no file (app.flow's
 * OperatorFlow is another group, out of the build); written from that caller and the inbox's own
 * rule (app.flow.TasksViewModel): kind 5 gives the inbox's tasks, the one-off tasks that have no
 * place in the timeline yet, neither hidden nor deleted, by order index and then creation time.
 */
class OperatorFlow(
    val kind: Int,
    val source: Flow<List<Task>>,
    val argument: J8.WidgetRepository,
) : Flow<List<Task>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        source.map { tasks ->
            tasks.filter { it.isInInbox && !it.isHidden && !it.isSyncDeleted }
                .sortedWith((TaskComparator(0) as Comparator<Task>).then(TaskComparator(1) as Comparator<Task>))
        }.collect(collector)
    }
}

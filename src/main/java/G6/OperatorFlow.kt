package G6

import app.flow.InboxTaskViewEntity
import app.flow.TaskViewMapper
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
 * place in the timeline yet, neither hidden nor deleted, by order index and then creation time,
 * as the inbox's view entities (TaskViewMapper mode 0, over the repository's preferences), which
 * the widget's rows (`AppUiHelpers.showTaskWidgetItem`) take.
 */
class OperatorFlow(
    val kind: Int,
    val source: Flow<List<Task>>,
    val argument: J8.WidgetRepository,
) : Flow<List<InboxTaskViewEntity>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<InboxTaskViewEntity>>) {
        val mapper = TaskViewMapper(argument.preferences, 0)
        source.map { tasks ->
            tasks.filter { it.isInInbox && !it.isHidden && !it.isSyncDeleted }
                .sortedWith((TaskComparator(0) as Comparator<Task>).then(TaskComparator(1) as Comparator<Task>))
                .map { mapper(it) as InboxTaskViewEntity }
        }.collect(collector)
    }
}

package actions

import app.flow.InboxTaskViewEntity
import app.notifications.flow.EventBus
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The inbox widget's completion callback (app.inbox.PaywallContentLambda remembers
 * `StateLambda(repository, 15)` and hands it to the widget's rows, whose checkbox calls it with the
 * row's task through app.ui.content.ActionInvoker kind 20). In no file of the tree; written from
 * those callers after the other widgets' toggles (app.planner.TaskDaySelector over
 * `EventBus.toggleTask`): the task is marked done now, or not done when it shows done.
 */
class StateLambda(
    private val repository: J8.WidgetRepository,
    private val kind: Int,
) : (InboxTaskViewEntity) -> Unit {
    override fun invoke(task: InboxTaskViewEntity) {
        // runBlocking blocks the calling thread until the toggle finishes, as the other widgets' do.
        runBlocking {
            val tasks: EventBus = repository.delegate
            val stored = tasks.getTask(task.id) ?: return@runBlocking
            val now = DateTime.now(DateTimeZone.UTC)
            tasks.saveTask(stored.copy(completedAt = if (task.isCompleted) null else now).touch())
        }
    }
}

package actions

import app.flow.InboxTaskViewEntity
import app.inbox.SuspendCallLambda
import kotlinx.coroutines.runBlocking

/**
 * The inbox widget's completion callback (app.inbox.PaywallContentLambda remembers
 * `StateLambda(eventBus, 15)` and hands it to the widget's rows, whose checkbox calls it with the
 * row's task through app.ui.content.ActionInvoker kind 20). The R8 lambda group app.regex.DispatchLambda
 * (out) under another name; its kind 15 runs the tree's SuspendCallLambda, which posts the task to
 * the store (`EventBus.post`: done now, or not done when it shows done). Written from those callers.
 */
class StateLambda(
    private val repository: app.notifications.flow.EventBus,
    private val kind: Int,
) : (InboxTaskViewEntity) -> Unit {
    override fun invoke(task: InboxTaskViewEntity) {
        // runBlocking blocks the calling thread until the toggle finishes, as the other widgets' do.
        runBlocking(block = SuspendCallLambda(repository, task))
    }
}

package actions

import app.flow.InboxTaskViewEntity

/**
 * The inbox widget's completion callback (app.inbox.PaywallContentLambda remembers
 * `StateLambda(eventBus, 15)` and hands it to the widget's rows, whose checkbox calls it with the
 * row's task through app.ui.content.ActionInvoker kind 20): the R8 lambda group app.regex.DispatchLambda
 * under another name, which Java names as a class (it cannot see a typealias): this forwards to the
 * group, whose kind 15 runs the tree's SuspendCallLambda (`EventBus.post`: done now, or not done when
 * it shows done).
 */
class StateLambda(
    repository: app.notifications.flow.EventBus,
    kind: Int,
) : (InboxTaskViewEntity) -> Unit {
    private val group = app.regex.DispatchLambda(repository, kind)

    override fun invoke(task: InboxTaskViewEntity) {
        group(task)
    }
}

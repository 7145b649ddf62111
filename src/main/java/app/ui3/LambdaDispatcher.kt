package app.ui3

import app.flow.InboxTaskDetailsAndActions

/**
 * The inbox sheet's completion toggle (app.flow.PanelLambda kind 0 builds kind 6 over the shown task's details;
 * no body is in any file): the task is stored done, or not done once it is. Written from that caller.
 */
class LambdaDispatcher(private val state: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val details = state as InboxTaskDetailsAndActions
                details.completeTask(details.task, !details.task.isCompleted)
            }
        }
    }
}

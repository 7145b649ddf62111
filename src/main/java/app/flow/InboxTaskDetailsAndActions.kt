/*
 * Immutable bundle pairing one task with its delete, hide, complete and subtask-complete handlers.
 */
package app.flow

import app.ui.content.ActionInvoker
import app.lambdas.SubtaskAction

data class InboxTaskDetailsAndActions(
    val task: TaskViewEntity,
    val deleteTask: TaskActionHandler,
    val hideTask: ActionInvoker,
    val completeTask: TaskActionHandler,
    val completeSubtask: SubtaskAction
)

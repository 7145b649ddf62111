/*
 * Bundles a timeline task with the callbacks for deleting, hiding and completing it and for
 * completing its subtasks.
 */
package app.timeline

import app.lambdas.LambdaAction
import callbacks.TaskCallback as DispatchingLambda

data class TaskDetailsAndActions(
    val task: TimelineTaskViewEntity,
    val deleteTask: TaggedInput,
    val hideTask: DispatchingLambda,
    val completeTask: TaggedInput,
    val completeSubtask: LambdaAction,
)

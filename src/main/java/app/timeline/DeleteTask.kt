/*
 * Action value pairing a timeline task entity with a DeleteAnswer; equality compares both fields.
 */
package app.timeline

import base.Action
import planner.task.DeleteAnswer

data class DeleteTask(
    val taskViewEntity: TimelineTaskViewEntity,
    val deleteAnswer: DeleteAnswer
) : Action()

package app.timeline

import base.Action
import planner.task.DeleteAnswer

data class DeleteTask(
    val task: TimelineTaskViewEntity,
    val answer: DeleteAnswer
) : Action()

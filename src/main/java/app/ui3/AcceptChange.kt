/*
 * Action that pairs an AiTask with a DeleteAnswer, which may be null.
 */
package app.ui3

import ai.planner.data.AiTask
import planner.task.DeleteAnswer

data class AcceptChange(
        val aiTask: AiTask,
        val saveAnswer: DeleteAnswer?
) : Action()

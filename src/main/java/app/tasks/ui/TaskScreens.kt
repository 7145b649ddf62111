package app.tasks.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ai.planner.data.AiTaskState
import planner.task.Task

/**
 * The holder of the AI task's content that app.compose.lambdas.FlagLambda kind 1 restarts. No file holds its body and
 * nothing else calls it: written from the restart alone, the task's title.
 */
object TaskScreens {
    /** The [task]'s title; [enabled] and the AI task's [state] are handed to it with no use the tree shows. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun TaskContent(task: Task, enabled: Boolean, state: AiTaskState) {
        Text(task.title)
    }
}

/*
 * Action that names a Task to delete, with its DeleteAnswer and day string.
 */
package app.ui3

import planner.task.DeleteAnswer
import planner.task.Task

data class DeleteTask(val task: Task, val answer: DeleteAnswer, val day: String) : Action()

/*
 * Action that carries only the Task to hide, and equality compares that task.
 */
package app.ui3

import planner.task.Task

data class HideTask(val task: Task) : Action()

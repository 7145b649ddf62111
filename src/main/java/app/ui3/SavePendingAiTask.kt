/*
 * Action that carries the single pending Task that is to be saved.
 */
package app.ui3

import planner.task.Task

data class SavePendingAiTask(val pendingTask: Task) : Action()

package app.ui3

import planner.task.Task

/**
 * A task picked from a sheet, as app.ui3.DispatchAction kind 0 hands it to its callback (then lowers the sheet's flag
 * and runs its close). No file holds it or reads it; written from that kind: the picked task.
 */
data class TaskSelection(val task: Task)

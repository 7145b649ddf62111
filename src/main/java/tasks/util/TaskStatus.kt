package tasks.util

import app.util.ModeChecks
import planner.task.TaskType

/*
 * tasks.ui.TaskSheetContent's checks of a task's `status` (PanelLambda's `ModeChecks` over `mode`, the task's type):
 * started is ModeChecks.isActive, paused ModeChecks.isFinished.
 */

fun isStarted(status: TaskType): Boolean = ModeChecks.isActive(status)

fun isPaused(status: TaskType): Boolean = ModeChecks.isFinished(status)

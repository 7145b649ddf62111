package tasks.ui

import app.copy.CopyState
import app.copy.StateStore
import app.timeline.TaskDetailsAndActions
import app.timeline.TimelineTaskViewEntity
import planner.task.TaskType

/*
 * The names TaskSheetContent (a hand-renamed mirror of app.flow.PanelLambda kind 0 for the timeline's task) reads,
 * joined onto PanelLambda's: `status` is its `mode` (the task's type), `isFinished` its `isLocked` (done),
 * `isToggledOn()` its `isEnabled()` (done), `toggle()` its LambdaDispatcher kind 6 (the completion toggled), and
 * the repository's `stop` its Copy's CopiedStateLauncher (the copy state marked).
 */

val TimelineTaskViewEntity.status: TaskType get() = type

val TimelineTaskViewEntity.isFinished: Boolean get() = isCompleted

fun TimelineTaskViewEntity.isToggledOn(): Boolean = isCompleted

fun TaskDetailsAndActions.toggle() = completeTask(task, !task.isCompleted)

@Suppress("UNUSED_PARAMETER")
suspend fun StateStore.stop(task: TaskDetailsAndActions) = update(CopyState.COPIED)

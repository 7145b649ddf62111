package app.flow

import app.timeline.SubtaskViewEntity
import app.ui7.AppScreens

// The inbox's actions and display states, written from their callers (handleAction,
// TaskActionHandler, EventForwardingLambda, StateFlowCollector, the screen's lambdas).

/** The inbox's task row under the name the mapper and the screen's lambdas use. */
typealias TaskViewEntity = InboxTaskViewEntity

/** Opens the task's details (actions sheet). */
data class OpenTaskDetails(val task: InboxTaskViewEntity) : AppScreens()

/** A clicked task, as EventForwardingLambda sends it: the same action as [OpenTaskDetails]. */
typealias ShowTaskEvent = OpenTaskDetails

/** Closes the details: the display state goes back to [IdleState]. */
object RefreshAction : AppScreens()

/** Deletes the task stored under [taskId]. */
data class DeleteTask(val taskId: String) : AppScreens()

/** Hides the task from the inbox. */
data class HideTask(val task: InboxTaskViewEntity) : AppScreens()

/** Marks the task done ([isCompleted]) or not done. */
data class CompleteTask(val task: InboxTaskViewEntity, val isCompleted: Boolean) : AppScreens()

/** Marks the subtask done ([isCompleted]) or not done. */
data class CompleteSubtask(val subtask: SubtaskViewEntity, val isCompleted: Boolean) : AppScreens()

/** Stores a new inbox task titled [title]. */
data class AddTask(val title: String) : AppScreens()

/** Takes the task stored under [taskId] out of the inbox onto [day]. */
data class ScheduleTask(val taskId: String, val day: String) : AppScreens()

/**
 * What the inbox shows beside its list: nothing ([IdleState]) or one task's actions ([Show]).
 * StateFlowCollector names it DisplayState, ShowTask.kt InboxViewState.
 */
abstract class DisplayState

typealias InboxViewState = DisplayState

/** No task's details are shown. */
object IdleState : InboxViewState()

/** The task whose details and actions are shown (`Show.task`; the screen reads `task.id`): the tree's InboxTaskDetailsAndActions. */
typealias InboxTaskActions = InboxTaskDetailsAndActions

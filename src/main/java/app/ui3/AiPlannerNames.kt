package app.ui3

import ai.planner.data.AiTaskState
import app.ai.suggestions.AiTaskViewEntity
import app.ai.suggestions.TaskTimeLabels
import app.sync.SyncRequest
import premium.sync.EntitlementSyncer
import chatgpt.ChatGptTaskMapper
import org.joda.time.DateTime
import planner.task.DeleteAnswer
import planner.task.Task

// The AI planner's state and event types that the tree's planner files name but no file holds,
// written from those callers (AiTaskStateCollector, SubmitPromptCoroutine, AiTaskAcceptor,
// CallbackInvoker, ErrorHandlerLambda, the list screens). Their subclasses that the tree holds are
// Data, AiPlannerError (ChatSource); AiDisclaimer, AiTask (ResponseDetails); AcceptChange,
// DeleteTask, HideTask, SavePendingAiTask (Action); PromptChanged, SubmitPrompt (InputEvent);
// LaunchCameraWithUri (AiStatus).

/** What the planner screen shows: the start screen, a conversation ([Data]) or an [AiPlannerError]. */
sealed class ChatSource

/** The start screen, before the first prompt of a conversation. */
data object SuggestedState : ChatSource()

/** The conversation's state: the tree's [Data] under the name its callers use. */
typealias PlannerState = Data

/**
 * One entry of the conversation's list, keyed by [id]: a [TitleProvider], the tree's type of the
 * list's entries (LazyItemContent2 takes them as such; SwitchLambda kind 16 keys them by title).
 */
sealed class ResponseDetails : TitleProvider() {
    abstract val id: String

    override fun title(): String = id
}

/** The list entry type of [Data.aiResponses]. */
typealias ChatUiType = ResponseDetails

/** A message of the planner; [isReasoning] for its reasoning text. */
data class ModelMessageItem(override val id: String, val content: String, val isReasoning: Boolean = false) : ResponseDetails()

/** An error message the planner sent in the reply. */
data class ErrorMessageItem(override val id: String, val content: String) : ResponseDetails()

/** What the user does with the proposals. */
sealed class Action {
    /** The actions under the names app.ai.suggestions' EventForwarder builds them with (as `AiTaskEvent`). */
    companion object {
        fun AcceptChange(aiTask: ai.planner.data.AiTask, changeResult: DeleteAnswer?) = app.ui3.AcceptChange(aiTask, changeResult)

        fun UpdateTaskState(id: String, state: AiTaskState) = app.ui3.UpdateTaskState(id, state)
    }
}

/** The proposal [id] (the task's id) moves to [state]. */
data class UpdateTaskState(val id: String, val state: AiTaskState) : Action()

/** The user has confirmed the acceptance of a proposal. */
data object TaskAcceptedConfirmation : Action()

/** What the user does in the prompt's input (abstract: the tree's `onEvent` takes some of them, the view model the rest). */
abstract class InputEvent

/** A request the planner screen is to carry out outside the view model (the camera ...). */
sealed class AiStatus

/** No request. */
data object IdleAiStatus : AiStatus()

// The names the tree's view-model pieces (SubmitPromptCoroutine, AiTaskStateCollector,
// AiTaskAcceptor) use for the same state, written from them.

/** The planner state under the name AiTaskAcceptor reads it as. */
typealias InteractionTracker = ChatSource

/** The list entry type of AiTaskStateCollector. */
typealias PlannerItem = ResponseDetails

/** A proposal's list entry (AiTaskStateCollector, AiTaskAcceptor). */
typealias TaskEventItem = AiTask

/** The proposal of the entry. */
val AiTask.aiTask: AiTaskViewEntity get() = task

/** The planner's proposal that the entry shows. */
val AiTaskViewEntity.task: ai.planner.data.AiTask get() = aiTask

/** [Data] as AiTaskStateCollector builds it: [sessionId] is the prompt. */
fun PlannerState(
    selectedTaskId: String?,
    sessionId: String,
    aiResponses: List<ChatUiType>,
    isEnergyLevelEnabled: Boolean,
    isLoading: Boolean,
    isFirstSubmission: Boolean,
) = Data(isLoading, isFirstSubmission, selectedTaskId, sessionId, aiResponses, isEnergyLevelEnabled)

/** The clock (the mapper's [app.report.ChatGptTaskMapper.mo1]), as AiTaskStateCollector formats a proposal's times with it. */
val ChatGptTaskMapper.timeFormatter: app.datetime.TimeFormatter get() = mo1 as app.datetime.TimeFormatter

/** The time calculator AiTaskStateCollector reads a proposal's start with (the graph's `i_2(19)`). */
val ChatGptTaskMapper.timeHelper: io.sentry.hints.i_2 get() = io.sentry.hints.i_2(19)

/** The task's start on [day]. */
fun io.sentry.hints.i_2.resolve(task: Task, day: String): DateTime = o(task, day)

/** Sends the event ([EntitlementSyncer.sync]), as SubmitPromptCoroutine calls it. */
suspend fun EntitlementSyncer.send(request: SyncRequest) = sync(request)

/** [AiTaskViewEntity] of [task] with its labels, as AiTaskStateCollector builds it. */
fun AiTaskViewEntity(task: ai.planner.data.AiTask, updatedTimes: TaskTimeLabels?, originalTimes: TaskTimeLabels?) =
    AiTaskViewEntity(aiTask = task, updatedTaskTimeLabels = updatedTimes, originalTaskTimeLabels = originalTimes)

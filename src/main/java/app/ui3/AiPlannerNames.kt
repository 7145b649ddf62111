package app.ui3

import ai.planner.data.AiTaskState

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

/** One entry of the conversation's list, keyed by [id]. */
sealed class ResponseDetails {
    abstract val id: String
}

/** The list entry type of [Data.aiResponses]. */
typealias ChatUiType = ResponseDetails

/** A message of the planner; [isReasoning] for its reasoning text. */
data class ModelMessageItem(override val id: String, val content: String, val isReasoning: Boolean = false) : ResponseDetails()

/** An error message the planner sent in the reply. */
data class ErrorMessageItem(override val id: String, val content: String) : ResponseDetails()

/** What the user does with the proposals. */
sealed class Action

/** The proposal [id] (the task's id) moves to [state]. */
data class UpdateTaskState(val id: String, val state: AiTaskState) : Action()

/** The user has confirmed the acceptance of a proposal. */
data object TaskAcceptedConfirmation : Action()

/** What the user does in the prompt's input. */
sealed class InputEvent

/** A request the planner screen is to carry out outside the view model (the camera ...). */
sealed class AiStatus

/** No request. */
data object IdleAiStatus : AiStatus()

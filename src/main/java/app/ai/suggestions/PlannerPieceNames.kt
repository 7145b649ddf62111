package app.ai.suggestions

import ai.planner.data.AiTask
import ai.planner.data.UpdateAction
import app.ui3.ChatUiType
import app.ui3.Data
import planner.task.DeleteAnswer

// The forms the planner's SubmitPromptCoroutine, AiTaskStateCollector and EventForwarder use.

/** [TaskTimeLabels] from a start ([createdDate], [createdTime]) and an end. */
fun TaskTimeLabels(duration: Int, createdDate: String?, createdTime: String?, endDate: String?, endTime: String?) =
    TaskTimeLabels(startDate = createdDate, startTime = createdTime, endDate = endDate, endTime = endTime, duration = duration)

/** The planner's state ([Data]) as SubmitPromptCoroutine builds it. */
fun PlannerState(
    isPrompting: Boolean,
    isSuggested: Boolean,
    selectedTaskId: String?,
    prompt: String,
    list: List<ChatUiType>,
    isPremium: Boolean,
) = Data(isPrompting, isSuggested, selectedTaskId, prompt, list, isPremium)

/** The occurrences the proposed change of a recurring task applies to (its update action), as EventForwarder accepts it. */
val AiTask.changeResult: DeleteAnswer?
    get() = when (result.updateAction) {
        null -> null
        UpdateAction.ONLY_THIS -> DeleteAnswer.OnlyThis
        UpdateAction.ALL_FUTURE -> DeleteAnswer.AllFuture
        UpdateAction.ALL -> DeleteAnswer.All
    }

package app.ai.suggestions

import app.ui3.ChatUiType
import app.ui3.Data

// The forms the planner's SubmitPromptCoroutine and AiTaskStateCollector build these with.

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

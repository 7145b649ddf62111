package ai.planner.data

import androidx.compose.runtime.MutableState
import app.theme.TaskColor
import app.ui3.AiPlannerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import prefs.PermissionOption

/**
 * The plan request in the form the tree's prompt job (app/ui3/AiPromptLoader.kt, in the view
 * model's scope) builds it: sent by the view model's planner client ([FeedbackApiClient.submitPlan]:
 * the user's id goes as the request's id, the schedule question is asked in [permissionState]).
 * The client reads the stored answer to that question itself (AiFunctionExecutor, when the planner
 * asks for the schedule), so [shareFunctionPermission] is not handed on.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
context(viewModel: AiPlannerViewModel)
fun SubmitPlanJob(
    prompt: String,
    imageData: String?,
    userId: String,
    theme: TaskColor,
    permissionState: MutableState<Boolean>,
    shareFunctionPermission: PermissionOption,
): Flow<ChatMessage> =
    viewModel.feedbackApiClient.submitPlan(imageData, prompt, null, userId, theme, permissionState as MutableState<Any?>)
        .map { it as ChatMessage }

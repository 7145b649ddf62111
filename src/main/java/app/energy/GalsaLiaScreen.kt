package app.energy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.Accepted
import app.ui3.EditTaskState
import app.ui3.InputViewUiState
import ai.planner.data.AiTaskState
import org.joda.time.DateTime
import app.picker.ImagePickerLauncher
import app.ui3.AiPlannerViewModel
import app.ui3.AiTask
import app.ui3.Data
import app.ui3.PromptChanged
import app.ui3.Action
import app.ui3.InputEvent
import app.ui.content.DispatchLambda
import app.ui.content.FieldUpdateCallback
import app.ui3.SuggestedState
import app.ui3.PlannerScreenData
import app.planner.PlannerScreen
import app.viewmodel.hiltViewModel
import planner.task.Task

/**
 * The AI planner's route (the home graph's "ai" destination, called by app.home.ComposableScreenContent
 * with a null view model: the one of the graph). Written from its caller, its view model
 * [AiPlannerViewModel] and the editor's pending-task path: it hands the view model's state and
 * actions to the planner screen (app.planner.PlannerScreen, whose list is the tree's body), asks for
 * the AI terms on the first prompt, and opens a proposal in the editor (the tree's DispatchLambda kind 2) or the inbox.
 */
@Composable
fun GalsaLiaScreen(
    viewModel: AiPlannerViewModel?,
    topPadding: Dp,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
    onBack: () -> Unit,
    onOpenInbox: (Any) -> Unit,
    onSettings: () -> Unit,
    onOpenPremium: () -> Unit,
    affirmations: () -> Unit,
) {
    val planner = viewModel ?: hiltViewModel<AiPlannerViewModel>()
    val uiState by planner.uiState.collectAsState()
    val input by planner.inputState.collectAsState()
    val subscription by planner.subscriptionManager.stateFlow.collectAsState()

    // The editor tells the planner which task it created from a proposal (onTaskCreated): the
    // screen accepts it (the tree's AiTaskAcceptor).
    @Suppress("UNCHECKED_CAST")
    val pendingTask by (planner.pendingAiTaskRepository.sharedFlow as kotlinx.coroutines.flow.StateFlow<Task?>).collectAsState()

    // Set when a prompt is sent before the AI terms are accepted: their dialog is the settings action's.
    val askAiTerms = remember { mutableStateOf(false) }
    // The AI terms' acceptance (its day), as the tree's body takes it.
    val termsDate by remember(planner) { planner.preferences.observeAiTermsDate() }.collectAsState(null)
    val screenData = remember(planner) { PlannerScreenData(ImagePickerLauncher {}, planner.permissionDialogState, onSettings) }
    LaunchedEffect(askAiTerms.value) { if (askAiTerms.value) { askAiTerms.value = false; onSettings() } }

    PlannerScreen(
        uiState = uiState,
        screenData = screenData,
        inputState = input,
        enabled = true,
        subscriptionState = subscription,
        contentOffset = topPadding.value,
        task = pendingTask,
        emptyState = termsDate?.let { Accepted(DateTime.parse(it)) } ?: EditTaskState,
        onMessage = planner::onAction,
        // The prompt typed or filled by an example; its submit comes as the input going to the planner.
        onSuggestion = { next: InputViewUiState ->
            if (next.isLoading && !input.isLoading) {
                // The planner's first use asks for the AI terms; the tree's onEvent sends nothing until they are accepted.
                if (!planner.usageTracker.termsAccepted.value) askAiTerms.value = true
                // The prompt carries the state the planner asks its schedule question in (the screen shows it).
                // The tree's FieldUpdateCallback kind 2: the prompt as SubmitPrompt with that state, to the input's events.
                FieldUpdateCallback({ event: Any? -> planner.onInputEvent(event as InputEvent) }, planner.permissionDialogState, 2)(next.prompt)
            } else planner.onInputEvent(PromptChanged(next.prompt))
        },
        onDismiss = planner::resetState,
        // A proposal opened in the editor (true) or in the inbox (false).
        onOpenTask = { id: String, _: AiTaskState, inEditor: Boolean, _: Any? ->
            val proposal = (uiState as? Data)?.aiResponses?.filterIsInstance<AiTask>()?.firstOrNull { it.task.aiTask.id == id }?.task
            if (proposal != null) {
                // Opened in the editor: the tree's DispatchLambda kind 2 (the task left for the editor, SavePendingAiTask,
                // then the editor on it as CREATE, loading the pending task).
                if (inEditor) DispatchLambda(2, { action: Any? -> planner.onAction(action as Action) }, navigateToEditor)(proposal.aiTask.updatedTask)
                else onOpenInbox(proposal.aiTask.updatedTask)
            }
        },
        onFeedback = { _: Int -> },
        onRetry = {},
        onUpgrade = onOpenPremium,
        // Back leaves a conversation for the start screen first.
        onBack = { if (uiState is SuggestedState) onBack() else planner.resetState() },
        onClose = affirmations,
    )
}

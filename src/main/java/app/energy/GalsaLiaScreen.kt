package app.energy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ai.suggestions.AiTaskViewEntity
import app.editor.EditorStatus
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
import app.ui3.SavePendingAiTask
import app.ui.content.SubmitPrompt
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
 * the AI terms on the first prompt, and opens a proposal in the editor or the inbox.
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
                if (!planner.usageTracker.isProcessing.value) askAiTerms.value = true
                // The prompt carries the state the planner asks its schedule question in (the screen shows it).
                planner.onInputEvent(SubmitPrompt(planner.permissionDialogState, next.prompt))
            } else planner.onInputEvent(PromptChanged(next.prompt))
        },
        onDismiss = planner::resetState,
        // A proposal opened in the editor (true) or in the inbox (false).
        onOpenTask = { id: String, _: AiTaskState, inEditor: Boolean, _: Any? ->
            val proposal = (uiState as? Data)?.aiResponses?.filterIsInstance<AiTask>()?.firstOrNull { it.task.aiTask.id == id }?.task
            if (proposal != null) {
                if (inEditor) editProposal(planner, proposal, navigateToEditor) else onOpenInbox(proposal.aiTask.updatedTask)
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

/**
 * Opens the proposal in the editor: the view model leaves the task for it (SavePendingAiTask) and
 * the editor loads it (loadPendingAiTask), as a new task or as the change of the stored one.
 */
private fun editProposal(
    planner: AiPlannerViewModel,
    proposal: AiTaskViewEntity,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
) {
    val task = proposal.aiTask.updatedTask
    planner.onAction(SavePendingAiTask(task))
    val isChange = proposal.aiTask.originalTask != null
    navigateToEditor(
        if (isChange) task.id else null,
        (if (isChange) EditorStatus.UPDATE else EditorStatus.CREATE).name,
        task.day,
        true,
    )
}

package app.energy

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ai.suggestions.AiTaskViewEntity
import app.editor.EditorStatus
import app.ui3.Action
import app.ui3.Accepted
import app.ui3.EditTaskState
import app.ui3.InputViewUiState
import app.ui3.MessageListContent
import ai.planner.data.AiTaskState
import org.joda.time.DateTime
import app.picker.ImagePickerLauncher
import app.settings.UserSettings
import app.ui3.AiPlannerViewModel
import app.ui3.AiTask
import app.ui3.AiTaskAcceptor
import app.ui3.Data
import app.ui3.PromptChanged
import app.ui3.SavePendingAiTask
import app.ui.compose.PermissionAnswerAction
import app.ui.compose.PermissionSection
import app.ui3.SubmitPrompt
import app.ui3.SuggestedState
import app.viewmodel.hiltViewModel
import com.obvanex.R
import dialogs.ConfirmationDialog
import kotlinx.coroutines.flow.filterNotNull
import planner.task.Task

/**
 * The AI planner screen (the home graph's "ai" destination, called by app.home.ComposableScreenContent
 * with a null view model: the one of the graph). Written from its caller, its view model
 * [AiPlannerViewModel] and the editor's pending-task path. Its list is the tree's body
 * (app.ui3.Content in AiTaskListContent.kt: the intro or the prompt, the tree's examples, the prompt
 * field and its submit, the streamed reply, the proposed tasks with accept / edit / hide, the
 * planner's error state, feedback on the plan); the screen adds the planner's question before it reads the
 * schedule, and the top bar's back, troubleshooting log ([affirmations]), settings and premium.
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

    // The editor tells the planner which task it created from a proposal (onTaskCreated): that
    // proposal is then accepted (the tree's AiTaskAcceptor).
    LaunchedEffect(planner) {
        @Suppress("UNCHECKED_CAST")
        (planner.pendingAiTaskRepository.sharedFlow as kotlinx.coroutines.flow.StateFlow<Task?>)
            .filterNotNull()
            .collect { planner.uiState.value.AiTaskAcceptor(it, planner::onAction) }
    }

    // Set when a prompt is sent before the AI terms are accepted: their dialog is the settings action's.
    val askAiTerms = remember { mutableStateOf(false) }
    val userSettings = UserSettings(subscription.isPro)
    // The AI terms' acceptance (its day), as the tree's body takes it.
    val termsDate by remember(planner) { planner.preferences.observeAiTermsDate() }.collectAsState(null)
    val imagePicker = remember { ImagePickerLauncher {} }
    LaunchedEffect(askAiTerms.value) { if (askAiTerms.value) { askAiTerms.value = false; onSettings() } }

    Scaffold(
        modifier = Modifier.padding(top = topPadding),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.ai_planner_title)) },
                navigationIcon = {
                    // Back leaves a conversation for the start screen first.
                    IconButton(onClick = { if (uiState is SuggestedState) onBack() else planner.resetState() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.ai_planner_back))
                    }
                },
                actions = {
                    if (!subscription.isPro) {
                        IconButton(onClick = onOpenPremium) {
                            Icon(Icons.Filled.Star, stringResource(R.string.ai_planner_premium))
                        }
                    }
                    IconButton(onClick = affirmations) {
                        Icon(Icons.Filled.Info, stringResource(R.string.ai_planner_troubleshooting))
                    }
                    IconButton(onClick = onSettings) {
                        Icon(Icons.Filled.Settings, stringResource(R.string.ai_planner_settings))
                    }
                },
            )
        },
        // The tree's body of the screen (app.ui3.MessageListContent): the list (app.ui3.Content:
        // header, examples, the prompt, then the conversation or the error state) in the height
        // the bars and the input leave. Called as a member: the built class holds the composable
        // invoke, not the erased function type's.
    ) { padding ->
        MessageListContent(
            onEvent = planner::onAction,
            inputState = input,
            settings = userSettings,
            emptyState = termsDate?.let { Accepted(DateTime.parse(it)) } ?: EditTaskState,
            chatState = uiState,
            onRetry = {},
            onCancel = planner::resetState,
            // The prompt typed or filled by an example; its submit comes as the input going to the planner.
            onSelect = { next: InputViewUiState ->
                if (next.isLoading && !input.isLoading) {
                    // The planner's first use asks for the AI terms; the tree's onEvent sends nothing until they are accepted.
                    if (!planner.usageTracker.isProcessing.value) askAiTerms.value = true
                    planner.onInputEvent(SubmitPrompt(next.prompt, askAiTerms))
                } else planner.onInputEvent(PromptChanged(next.prompt))
            },
            isLoading = true,
            launcher = imagePicker,
            // A proposal opened in the editor (true) or in the inbox (false).
            onTaskAction = { id: String, _: AiTaskState, inEditor: Boolean, _: Any? ->
                val proposal = (uiState as? Data)?.aiResponses?.filterIsInstance<AiTask>()?.firstOrNull { it.task.aiTask.id == id }?.task
                if (proposal != null) {
                    if (inEditor) editProposal(planner, proposal, navigateToEditor) else onOpenInbox(proposal.aiTask.updatedTask)
                }
            },
            onOpen = { _: Int -> },
            onAttach = {},
        ).invoke(padding)
    }

    (planner.permissionDialogState.value as? ConfirmationDialog)?.let { dialog ->
        // The tree's answer buttons (PermissionSection, PermissionAnswerAction): always is kept
        // (SavePermission), so the planner no longer asks.
        ScheduleQuestion(dialog, planner.permissionDialogState) { planner.onAction(it as Action) }
    }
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

/**
 * The planner's question before it reads the schedule: once, always or not, by the tree's
 * PermissionSection (kind 1 the two allowing answers, kind 0 the refusal); dismissed, it refuses.
 */
@Composable
private fun ScheduleQuestion(dialog: ConfirmationDialog, dialogState: MutableState<Any?>, sendEvent: (Any?) -> Any?) {
    AlertDialog(
        onDismissRequest = { PermissionAnswerAction(sendEvent, dialog, dialogState, 0)() },
        title = { Text(stringResource(R.string.ai_planner_schedule_question)) },
        text = { Text(stringResource(R.string.ai_planner_schedule_count, dialog.count)) },
        confirmButton = { PermissionSection(sendEvent, dialog, dialogState, 1)() },
        dismissButton = { PermissionSection(sendEvent, dialog, dialogState, 0)() },
    )
}

package app.energy

import ai.planner.data.AiTaskState
import ai.planner.data.ApiError2
import ai.planner.data.ApiFailure
import ai.planner.data.ChangeKind
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ai.suggestions.AiFeedback
import app.ai.suggestions.AiTaskViewEntity
import app.ai.suggestions.CardTitleSection
import app.ai.suggestions.ExamplesRow
import app.ai.suggestions.acceptChangeCallback
import app.ai.suggestions.taskStateCallback
import app.ai.suggestions.taskTimeLabel
import app.editor.EditorStatus
import app.ui3.Action
import app.ui3.AiDisclaimer
import app.ui3.AiPlannerError
import app.ui3.AiPlannerViewModel
import app.ui3.AiTask
import app.ui3.AiTaskAcceptor
import app.ui3.ComposableBlock
import app.ui3.Data
import app.ui3.ErrorMessageItem
import app.ui3.ModelMessageItem
import app.ui3.PrefillExample
import app.ui3.PromptChanged
import app.ui3.ResponseDetails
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
 * [AiPlannerViewModel] and the editor's pending-task path: the tree holds no body for it (its
 * pieces in app/ui3 and app/ai/suggestions are R8 lambda groups over another shape of the view
 * model's state and hundreds of names no file holds, and stay left out). In its plainest form: the
 * prompt field with the tree's examples (ExamplesRow) and its submit, the streamed reply, the proposed tasks with accept / edit / hide,
 * the planner's error state, feedback on the plan, the planner's question before it reads the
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

    // Set by the planner when the AI terms wait for acceptance: their dialog is the settings action's.
    val askAiTerms = remember { mutableStateOf(false) }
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
        bottomBar = {
            PromptField(
                prompt = input.prompt,
                isLoading = input.isLoading,
                onPromptChange = { planner.onInputEvent(PromptChanged(it)) },
                onSubmit = { planner.onInputEvent(SubmitPrompt(input.prompt, askAiTerms)) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            when (val state = uiState) {
                SuggestedState -> {
                    Text(
                        stringResource(R.string.ai_planner_intro),
                        Modifier.padding(16.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // The tree's examples: one fills the prompt.
                    ExamplesRow(Modifier.fillMaxWidth(), !input.isLoading) { planner.onInputEvent(PrefillExample(it)) }
                }
                is Data -> Conversation(
                    state = state,
                    // The tree's EventForwarder turns the answers into the planner's actions.
                    onAccept = { acceptChangeCallback(planner::onAction, it.aiTask)(it.aiTask.updatedTask) },
                    onEdit = { task -> editProposal(planner, task, navigateToEditor) },
                    onHide = { taskStateCallback(planner::onAction, it.aiTask)(AiTaskState.DISCARDED) },
                    onOpenInbox = onOpenInbox,
                    onFeedback = planner::submitFeedback,
                )
                is AiPlannerError -> PlannerError(
                    error = state.error,
                    onRetry = planner::resetState,
                    onFeedback = planner::submitFeedback,
                )
            }
        }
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

/** The prompt's input: the text field and its submit button, disabled while a request runs. */
@Composable
private fun PromptField(prompt: String, isLoading: Boolean, onPromptChange: (String) -> Unit, onSubmit: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = prompt,
            onValueChange = onPromptChange,
            modifier = Modifier.weight(1f),
            enabled = !isLoading,
            placeholder = { Text(stringResource(R.string.ai_planner_prompt_hint)) },
        )
        if (isLoading) {
            CircularProgressIndicator(Modifier.padding(8.dp))
        } else {
            IconButton(onClick = onSubmit, enabled = prompt.isNotEmpty()) {
                Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.ai_planner_submit))
            }
        }
    }
}

/** The conversation: the prompt, the planner's streamed messages and proposals, then feedback. */
@Composable
private fun Conversation(
    state: Data,
    onAccept: (AiTaskViewEntity) -> Unit,
    onEdit: (AiTaskViewEntity) -> Unit,
    onHide: (AiTaskViewEntity) -> Unit,
    onOpenInbox: (Any) -> Unit,
    onFeedback: (AiFeedback) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Text(state.prompt, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
        items(state.aiResponses, key = ResponseDetails::id) { item ->
            when (item) {
                // The tree's info row (ComposableBlock index 0).
                is AiDisclaimer -> ComposableBlock(stringResource(R.string.ai_planner_disclaimer), 0)(Unit)
                is ModelMessageItem -> Text(
                    item.content,
                    Modifier.padding(horizontal = 16.dp),
                    fontStyle = if (item.isReasoning) FontStyle.Italic else null,
                )
                is ErrorMessageItem -> Text(
                    item.content,
                    Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.error,
                )
                is AiTask -> ProposedTask(item.task, onAccept, onEdit, onHide, onOpenInbox)
            }
        }
        item {
            if (state.isLoading) {
                // The tree's title while the planner works.
                Column {
                    CardTitleSection.TitleSection(Modifier.padding(16.dp))
                    CircularProgressIndicator(Modifier.padding(16.dp))
                }
            } else {
                PlanFeedback(onFeedback)
            }
        }
    }
}

/** One proposed change: its title, time and kind; accept / edit / hide while it is pending. */
@Composable
private fun ProposedTask(
    proposal: AiTaskViewEntity,
    onAccept: (AiTaskViewEntity) -> Unit,
    onEdit: (AiTaskViewEntity) -> Unit,
    onHide: (AiTaskViewEntity) -> Unit,
    onOpenInbox: (Any) -> Unit,
) {
    val aiTask = proposal.aiTask
    val task = aiTask.updatedTask
    val labels = proposal.updatedTaskTimeLabels
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(task.title, style = MaterialTheme.typography.titleMedium)
            Text(
                taskTimeLabel(
                    task,
                    labels?.startTime != null,
                    labels?.endTime != null,
                    labels?.startDate.orEmpty(),
                    labels?.startTime.orEmpty(),
                    labels?.endDate.orEmpty(),
                    labels?.endTime.orEmpty(),
                    labels?.duration ?: task.duration,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                stringResource(
                    when (aiTask.changeKind()) {
                        ChangeKind.NEW -> R.string.ai_planner_change_new
                        ChangeKind.UPDATED -> R.string.ai_planner_change_updated
                        ChangeKind.DELETED -> R.string.ai_planner_change_deleted
                        ChangeKind.UNCHANGED -> R.string.ai_planner_change_unchanged
                    },
                ),
                style = MaterialTheme.typography.labelMedium,
            )
            when (aiTask.state) {
                AiTaskState.PENDING -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { onAccept(proposal) }) { Text(stringResource(R.string.ai_planner_accept)) }
                    if (aiTask.changeKind() != ChangeKind.DELETED) {
                        OutlinedButton(onClick = { onEdit(proposal) }) { Text(stringResource(R.string.ai_planner_edit)) }
                    }
                    TextButton(onClick = { onHide(proposal) }) { Text(stringResource(R.string.ai_planner_hide)) }
                }
                AiTaskState.ACCEPTED -> Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.ai_planner_accepted), color = MaterialTheme.colorScheme.primary)
                    if (task.isInInbox && aiTask.changeKind() != ChangeKind.DELETED) {
                        TextButton(onClick = { onOpenInbox(task) }) { Text(stringResource(R.string.ai_planner_open_inbox)) }
                    }
                }
                AiTaskState.DISCARDED -> Text(stringResource(R.string.ai_planner_hidden))
            }
        }
    }
}

/** The planner's own error state: what failed, a fresh start and feedback. */
@Composable
private fun PlannerError(error: ApiFailure, onRetry: () -> Unit, onFeedback: (AiFeedback) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(R.string.ai_planner_error),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.error,
        )
        (error as? ApiError2)?.error?.info?.let { Text(it) }
        Button(onClick = onRetry) { Text(stringResource(R.string.ai_planner_retry)) }
        PlanFeedback(onFeedback)
    }
}

/**
 * Feedback on the plan: helpful is sent at once; not helpful asks for a text and whether the
 * request may be shared.
 */
@Composable
private fun PlanFeedback(onFeedback: (AiFeedback) -> Unit) {
    var sent by rememberSaveable { mutableStateOf(false) }
    var negative by rememberSaveable { mutableStateOf(false) }
    var text by rememberSaveable { mutableStateOf("") }
    var shareRequest by rememberSaveable { mutableStateOf(true) }
    Column(Modifier.padding(horizontal = 16.dp)) {
        when {
            sent -> Text(stringResource(R.string.ai_planner_feedback_thanks))
            negative -> {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.ai_planner_feedback_hint)) },
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = shareRequest, onCheckedChange = { shareRequest = it })
                    Text(stringResource(R.string.ai_planner_feedback_share))
                }
                Button(onClick = {
                    onFeedback(AiFeedback(false, emptyList(), text, shareRequest))
                    sent = true
                }) { Text(stringResource(R.string.ai_planner_feedback_send)) }
            }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.ai_planner_feedback_question))
                TextButton(onClick = {
                    onFeedback(AiFeedback(true, emptyList(), "", false))
                    sent = true
                }) { Text(stringResource(R.string.ai_planner_feedback_good)) }
                TextButton(onClick = { negative = true }) { Text(stringResource(R.string.ai_planner_feedback_bad)) }
            }
        }
    }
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

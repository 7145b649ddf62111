@file:JvmName("PlannerScreenKt")
@file:JvmMultifileClass

package app.planner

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.paywall3.ProSubscriptionState
import app.settings.UserSettings
import app.ui.compose.PermissionAnswerAction
import app.ui.compose.PermissionSection
import app.ui3.Action
import app.ui3.AiTaskAcceptor
import app.ui3.ChatSource
import app.ui3.EmptyState
import app.ui3.InputViewUiState
import app.ui3.MessageListContent
import app.ui3.PlannerScreenData
import com.obvanex.R
import dialogs.ConfirmationDialog
import planner.task.Task

/**
 * The AI planner screen, as the tree's restart lambda app.ui3.ContentInvoker calls it: no file
 * holds its body. Written from that call and the planner's route (app.energy.GalsaLiaScreen, which
 * hands it the view model's state): the top bar (back, premium, troubleshooting log, settings), the
 * tree's body (app.ui3.MessageListContent: intro or conversation, proposals, the prompt), and the
 * planner's question before it reads the schedule. [contentOffset] is the top padding in dp; a
 * [task] that the editor created from a proposal is accepted (the tree's AiTaskAcceptor).
 */
@Composable
fun PlannerScreen(
    uiState: ChatSource,
    screenData: PlannerScreenData,
    inputState: InputViewUiState,
    enabled: Boolean,
    subscriptionState: ProSubscriptionState,
    contentOffset: Float,
    task: Task?,
    emptyState: EmptyState,
    onMessage: (Action) -> Unit,
    onSuggestion: (InputViewUiState) -> Unit,
    onDismiss: () -> Unit,
    onOpenTask: (String, ai.planner.data.AiTaskState, Boolean, Any?) -> Unit,
    onFeedback: (Int) -> Unit,
    onRetry: () -> Unit,
    onUpgrade: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    LaunchedEffect(task) { if (task != null) uiState.AiTaskAcceptor(task, onMessage) }

    Scaffold(
        modifier = Modifier.padding(top = Dp(contentOffset)),
        topBar = {
            TopAppBar(
                // the planner's header under the tree's name (app.ui3.SettingsInvoker kind 0 restarts it)
                title = { PlannerHeader(Modifier) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.ai_planner_back))
                    }
                },
                actions = {
                    if (!subscriptionState.isPro) {
                        IconButton(onClick = onUpgrade) {
                            Icon(Icons.Filled.Star, stringResource(R.string.ai_planner_premium))
                        }
                    }
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Info, stringResource(R.string.ai_planner_troubleshooting))
                    }
                    IconButton(onClick = screenData.onSettings) {
                        Icon(Icons.Filled.Settings, stringResource(R.string.ai_planner_settings))
                    }
                },
            )
        },
        // Called as a member: the built class holds the composable invoke, not the erased function type's.
    ) { padding ->
        MessageListContent(
            onEvent = onMessage,
            inputState = inputState,
            settings = UserSettings(subscriptionState.isPro),
            emptyState = emptyState,
            chatState = uiState,
            onRetry = onRetry,
            onCancel = onDismiss,
            onSelect = onSuggestion,
            isLoading = enabled,
            launcher = screenData.launcher,
            onTaskAction = onOpenTask,
            onOpen = onFeedback,
            onAttach = {},
        ).invoke(padding)
    }

    (screenData.permissionDialog.value as? ConfirmationDialog)?.let { dialog ->
        // The tree's answer buttons (PermissionSection, PermissionAnswerAction): always is kept
        // (SavePermission), so the planner no longer asks.
        ScheduleQuestion(dialog, screenData.permissionDialog) { onMessage(it as Action) }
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

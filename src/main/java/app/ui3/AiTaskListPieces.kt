package app.ui3

import ai.planner.data.AiTaskState
import ai.planner.data.ApiError2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.text.BasicTextField
import app.ai.suggestions.ComposableSlotLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.ai.suggestions.AiFeedback
import app.ai.suggestions.AnimatedCardContent
import app.ai.suggestions.LocalSuggestion
import app.ai.suggestions.AiTaskViewEntity
import app.ai.suggestions.CardTitleSection
import app.ai.suggestions.ExamplesRow
import app.ai.suggestions.SuggestionsPanel
import app.ai.suggestions.ImagePrompt
import app.ai.suggestions.TextBlock
import app.ai.suggestions.acceptChangeCallback
import app.ai.suggestions.taskStateCallback
import app.picker.ImagePickerLauncher
import app.progress.ProgressRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import app.ai.suggestions.MediaContent
import input.ClearInput
import app.settings.UserSettings
import app.structured.ui.UiComponents
import app.ui.content.EventActionRunnable
import com.obvanex.R

// The pieces of the AI planner's list that the tree's Content (AiTaskListContent.kt) calls and no
// file holds, written from that caller under its names, with the planner screen's list code
// (app.energy.GalsaLiaScreen) moved into them.

/**
 * The header's state, as Content hands it to [ComposeHeader]: the AI terms' acceptance, which the
 * screen's body (MessageListContent) passes there; the tree reads no member of it.
 */
typealias HeaderUiState = EmptyState

/** The user's feedback on the plan, sent by the list's footer ([EmptyFooter]). */
data class SendFeedback(val feedback: AiFeedback) : Action()

/**
 * The list's first item: the intro on the start screen, the prompt in a conversation; in the
 * error state, the fresh start ([onClose]). [availableHeight] is the list's height left by the
 * screen's bars and input (MessageListContent), in dp.
 */
@Composable
fun ComposeHeader(
    state: InteractionTracker,
    availableHeight: Float,
    animate: Boolean,
    userSettings: UserSettings,
    headerState: HeaderUiState,
    onEvent: (Action) -> Unit,
    onFeedback: () -> Unit,
    onClose: () -> Unit,
) {
    val modifier = Modifier.padding(16.dp)
    when (state) {
        SuggestedState -> Text(stringResource(R.string.ai_planner_intro), modifier, style = MaterialTheme.typography.bodyLarge)
        is Data -> Text(state.prompt, modifier, style = MaterialTheme.typography.titleMedium)
        is AiPlannerError -> Button(onClick = onClose, modifier = modifier) { Text(stringResource(R.string.ai_planner_retry)) }
        // the tree's planner title for it (TroubleshootSpacer)
        onSwipeRefresh -> app.ai.suggestions.CardTitleSection.TitleSection(modifier)
    }
}

/** The tree's examples on the start screen: one fills the prompt. */
@Composable
fun ComposeTail(
    state: InteractionTracker,
    inputState: InputViewUiState,
    isTablet: Boolean,
    onInputChange: (InputViewUiState) -> Unit,
) {
    if (state !is SuggestedState) return
    ExamplesRow(Modifier.fillMaxWidth(), !inputState.isLoading) { example ->
        val prompt = when (val examplePrompt = example.prompt) {
            is TextBlock -> examplePrompt.text
            is ImagePrompt -> examplePrompt.prompt
            else -> return@ExamplesRow
        }
        onInputChange(inputState.copy(prompt = prompt))
    }
}

/**
 * The prompt's input: the tree's input bar ([MediaContent]: the field, its clear above and its send
 * below, disabled while a request runs), on its host `screens.StructuredHost.Button`. Its events come back as the input's next state: the typed
 * text, the focus, the clear; the send hands on the input as it goes to the planner (loading). The
 * picture button is not shown: no picker is started in this build (a picture example's picture is sent). [visibleState] is the
 * input's height, which the bar measures and the screen's body (MessageListContent) reads.
 */
@Composable
fun ComposeBody(
    inputState: InputViewUiState,
    showActions: Boolean,
    animate: Boolean,
    isTablet: Boolean,
    visibleState: MutableState<Dp>,
    maxHeight: Float,
    onInputChange: (InputViewUiState) -> Unit,
    onClose: () -> Unit,
    onFeedback: () -> Unit,
    imagePicker: ImagePickerLauncher,
    onEvent: (Action) -> Unit,
    heightState: MutableState<Dp>,
) {
    val focusManager = LocalFocusManager.current
    @Suppress("UNCHECKED_CAST")
    screens.Button(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        style = inputState,
        onValueChange = { event ->
            when (event) {
                is PromptChanged -> onInputChange(inputState.copy(prompt = event.prompt))
                is PromptFocusChanged -> onInputChange(inputState.copy(isFocused = event.focused))
                ClearInput -> onInputChange(inputState.copy(prompt = ""))
            }
        },
        onLongClick = { text -> onInputChange(inputState.copy(prompt = text as String, isLoading = true)) },
        onDismiss = { focusManager.clearFocus() },
        // the field is enabled while no request runs
        enabled = !inputState.isLoading,
        expanded = !inputState.isCollapsed,
        onPrimaryAction = {},
        onSecondaryAction = {},
        heightState = visibleState as MutableState<Any?>,
        showOverlay = false,
        elevation = 0f,
        onPictureRequest = { imagePicker.launch() },
    )
}

/** The planner's own error state: what failed. */
@Composable
fun EmptyHeader(state: AiPlannerError) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(R.string.ai_planner_error),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.error,
        )
        (state.error as? ApiError2)?.error?.info?.let { Text(it) }
    }
}

/**
 * One entry of the conversation: the disclaimer as the tree's info row; a message, an error or a
 * proposal as the tree's item content (LazyItemContent2, its message-list form, over the listed
 * entries). A proposal's edit and inbox answers go to [onTaskAction] (its id, its state, true for
 * the editor, false for the inbox); accept and hide are the planner's actions ([onEvent]).
 */
@Composable
fun LazyItemScope.AiResponseItem(
    item: ResponseDetails,
    state: PlannerState,
    onEvent: (Action) -> Unit,
    onTaskAction: (String, AiTaskState, Boolean) -> Unit,
    onItemRender: (Int) -> Unit,
    onReject: () -> Unit,
) {
    when (item) {
        // The tree's info row (ComposableBlock index 0).
        is AiDisclaimer -> ComposableBlock(stringResource(R.string.ai_planner_disclaimer), 0)(Unit)
        else -> {
            val entries = ArrayList(state.aiResponses.filter { it !is ErrorMessageItem })
            val taskAction = { id: Any?, taskState: Any?, inEditor: Any?, _: Any? ->
                onTaskAction(id as String, taskState as AiTaskState, inEditor as Boolean)
            }
            // Called as a member: the built class holds the composable invoke, not the erased function type's.
            LazyItemContent2(entries, state, onEvent, taskAction, onItemRender, onReject).invoke(this, entries.indexOf(item))
        }
    }
}

/** The list's last item: the progress row (the tree's title and step indicator) while the planner works, then the feedback on the plan. */
@Composable
fun LazyItemScope.EmptyFooter(state: PlannerState, onEvent: (Action) -> Unit) {
    if (state.isLoading) {
        ProgressRow(Modifier)
    } else {
        // each conversation (its disclaimer, a new id a prompt) asks for its own feedback
        key(state.aiResponses.firstOrNull()) { PlanFeedback { onEvent(SendFeedback(it)) } }
    }
}

/**
 * Feedback on the plan: helpful is sent at once, and its send is the tree's (DispatchAction kind 1: the
 * feedback with the text and the share flag as they stand, then the form's close); not helpful asks for a text and whether the
 * request may be shared, and its send is the tree's (EventActionRunnable mode 3: the feedback from
 * the reasons, the text and the share flag as they stand, then the form's close). The text field's
 * decoration, the reasons' row and the share switch are the tree's ComposableSlotLambda kinds 7, 2
 * (its chips, kind 4) and 1, built here over the form's states (no file of the tree builds them).
 */
@Composable
private fun LazyItemScope.PlanFeedback(onFeedback: (AiFeedback) -> Unit) {
    var sent by rememberSaveable { mutableStateOf(false) }
    var negative by rememberSaveable { mutableStateOf(false) }
    val reasons = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
    val text = rememberSaveable { mutableStateOf("") }
    val shareRequest = rememberSaveable { mutableStateOf(true) }
    Column(Modifier.padding(horizontal = 16.dp)) {
        when {
            sent -> Text(stringResource(R.string.ai_planner_feedback_thanks))
            negative -> {
                // the tree's field decoration (ComposableSlotLambda kind 7: its hint while empty), reasons row (kind 2)
                // and share switch (kind 1)
                @Suppress("UNCHECKED_CAST")
                val slot = { state: MutableState<*>, kind: Int -> ComposableSlotLambda(state as MutableState<Any?>, kind) }
                val field = remember(text) { slot(text, 7) }
                BasicTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    textStyle = MaterialTheme.typography.bodyLarge,
                    decorationBox = { inner -> field(inner, currentComposer, 0) },
                )
                remember(reasons) { slot(reasons, 2) }(this@PlanFeedback, currentComposer, 0)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    remember(shareRequest) { slot(shareRequest, 1) }(this@PlanFeedback, currentComposer, 6)
                    Text(stringResource(R.string.ai_planner_feedback_share))
                }
                val send = remember(onFeedback) { EventActionRunnable(reasons, text, shareRequest, onFeedback) { sent = true } }
                Button(onClick = { send.invoke() }) { Text(stringResource(R.string.ai_planner_feedback_send)) }
            }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.ai_planner_feedback_question))
                val helpful = remember(onFeedback) { DispatchAction(text, shareRequest, onFeedback) { sent = true } }
                TextButton(onClick = { helpful.invoke() }) { Text(stringResource(R.string.ai_planner_feedback_good)) }
                TextButton(onClick = { negative = true }) { Text(stringResource(R.string.ai_planner_feedback_bad)) }
            }
        }
    }
}

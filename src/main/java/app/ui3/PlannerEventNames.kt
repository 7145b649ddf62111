package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.ai.suggestions.ExampleItem
import app.notifications.NotificationsStore
import app.prefs.UserPreferencesStore
import app.prompt.ExamplePrompt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The names the tree's input events (PlannerEventDispatcher, SwitchDispatcher kind 0) use for the
// planner's input, written from it.

/** The input's events as the tree's `onEvent` takes them. */
typealias FeedbackEvent = InputEvent

/** The prompt's picture is taken away. */
data object ImageCleared : InputEvent()

/** The prompt's text. */
val InputViewUiState.promptText: String get() = prompt

/** The input is expanded (not collapsed to one line). */
val InputViewUiState.isPromptExpanded: Boolean get() = !isCollapsed

/**
 * The input with the given values, under the names the tree's `onEvent` copies it with:
 * [promptText] the prompt, [isGenerating] its send running (`isLoading`), [conflictDialog] the
 * header's panel (`isHeaderVisible`, which ToggleEvent toggles).
 */
fun InputViewUiState.copy(
    promptText: String = prompt,
    isGenerating: Boolean = isLoading,
    isFocused: Boolean = this.isFocused,
    conflictDialog: Boolean = isHeaderVisible,
    selectedImageUri: Uri? = this.selectedImageUri,
): InputViewUiState = copy(
    prompt = promptText,
    isLoading = isGenerating,
    isFocused = isFocused,
    isHeaderVisible = conflictDialog,
    selectedImageUri = selectedImageUri,
)

/** The example's prompt: a text or a picture with its prompt. */
val ExampleItem.generator: ExamplePrompt get() = prompt

/** The view model's context provider: the graph's NotificationsStore(context), its last argument. */
val AiPlannerViewModel.contextProvider: NotificationsStore get() = notificationsStore

/** The app, whose package an example's picture is read from. */
val NotificationsStore.application: Context get() = context.applicationContext

/**
 * Whether the planner may be used ([termsAccepted]): the AI terms are accepted. The tree's `onEvent`
 * sends a prompt only then; the screen asks for the terms.
 */
class AiTermsTracker(preferences: UserPreferencesStore, scope: CoroutineScope) {
    val termsAccepted: StateFlow<Boolean> =
        preferences.observeAiTermsDate().map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)
}

/**
 * The prompt's request as the tree's `onEvent` launches it (the R8 form of the tree's prompt job,
 * whose body is AiPromptLoader.kt: it launches in the view model's scope): waits for that job, and
 * cancels it at once when this one is cancelled (a new prompt, the reset), so that it writes no more.
 */
@Suppress("UNUSED_PARAMETER")
fun AiPromptLoader(
    viewModel: AiPlannerViewModel,
    uri: Uri?,
    prompt: String,
    permissionDialogState: MutableState<Boolean>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val job = viewModel.AiPromptLoader(prompt, uri, permissionDialogState)
    suspendCancellableCoroutine<Unit> { waiting ->
        waiting.invokeOnCancellation { job.cancel() }
        job.invokeOnCompletion { waiting.resume(Unit) }
    }
}

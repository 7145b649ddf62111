package app.ui3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ai.suggestions.ImagePrompt
import app.ai.suggestions.TextBlock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The AI planner's input events (the view model's `onEvent`) and its actions (`onAction`): kinds 0
 * and 1 of the R8 lambda group [SwitchDispatcher], moved here unchanged (SwitchDispatcher also holds other screens' callbacks and
 * copies of foundation, ktor and other library code, and cannot compile as a whole). One line is
 * added: the example's prompt kinds are not a sealed type here, so any other kind leaves the input
 * as it is. The view model hands it the prompt's events ([AiPlannerViewModel.onInputEvent]) and
 * the user's actions ([AiPlannerViewModel.onAction]); the names it reads are joined in
 * PlannerEventNames.kt.
 */
class PlannerEventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (functionIndex) {
      0 -> {
        val event = p1 as FeedbackEvent
        val viewModel = receiver as AiPlannerViewModel
        val mutableDeepLinkState = viewModel.mutableDeepLinkState
        when (event) {
          is PromptChanged -> mutableDeepLinkState.update {
            it.copy(
                promptText = event.prompt
            )
          }
          is SubmitPrompt -> {
            // When the tracker reports no processing, the submit only resets isGenerating and
            // starts no request.
            if (!viewModel.usageTracker.termsAccepted.value) {
              mutableDeepLinkState.update {
                it.copy(
                    isGenerating = false
                )
              }
            } else {
              val imageUri: Uri? = mutableDeepLinkState.value.selectedImageUri
              // Any earlier generation is cancelled before starting a new one, so at most one
              // pending job writes to the state.
              viewModel.pendingJob?.cancel()
              viewModel.pendingJob = viewModel.viewModelScope.launch(block = AiPromptLoader(viewModel,
                  imageUri, event.prompt, event.permissionDialogState, null))
            }
          }
          is PromptFocusChanged -> {
            mutableDeepLinkState.update {
              // Gaining focus while the prompt is expanded also dismisses the conflict dialog.
              if (it.isPromptExpanded && event.focused) {
                it.copy(
                    isFocused = true,
                    conflictDialog = false
                )
              } else {
                it.copy(
                    isFocused = event.focused
                )
              }
            }
          }
          is ToggleEvent -> mutableDeepLinkState.update {
            it.copy(
                conflictDialog = event.value
            )
          }
          is PrefillExample -> mutableDeepLinkState.update { current ->
            when (val generator = event.example.generator) {
              is TextBlock -> current.copy(
                  promptText = generator.text
              )
              is ImagePrompt -> {
                val prompt = generator.prompt
                // Builds an android.resource URI into this app's own package so the example image
                // resolves like a user-picked one.
                val imageUri = Uri.parse("android.resource://" +
                    viewModel.contextProvider.application.packageName + "/" + generator.imageRes)
                current.copy(
                    promptText = prompt,
                    selectedImageUri = imageUri
                )
              }
              else -> current
            }
          }
          is ImageCleared -> mutableDeepLinkState.update {
            it.copy(
                selectedImageUri = null
            )
          }
          is ResetConversation -> viewModel.resetState()
        }
      }
      1 -> {
        val settings = p1 as SettingsDto
        val viewModel = receiver as AiPlannerViewModel
        viewModel.viewModelScope.launch(block = ApplySettings(settings, viewModel, null))
      }
    }
    return Unit
  }
}

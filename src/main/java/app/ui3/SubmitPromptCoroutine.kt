/*
 * Logs a prompt submission to analytics, then replaces the planner UI state with one that is
 * prompting, holds the prompt, and lists only a new disclaimer with a fresh UUID.
 */
package app.ui3

import app.ai.suggestions.PlannerState
import app.util.IdGenerator
import kotlinx.coroutines.flow.update
import premium.sync.TermsEvent

internal suspend fun AiPlannerViewModel.submitPrompt(
    prompt: String,
    isSuggested: Boolean
) {
    analytics.send(TermsEvent.AiPromptSubmitted)
    mutableUiState.update {
        PlannerState(
            isPrompting = true,
            isSuggested = it is SuggestedState,
            null,
            prompt = prompt,
            list = listOf(AiDisclaimer(IdGenerator.generateUUID())),
            isPremium = isSuggested,
        )
    }
}

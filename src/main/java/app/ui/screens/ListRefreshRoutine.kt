/*
 * Recomputes the intervals in the onboarding Data state from the schedule, using the given pattern
 * and weekend flag. It retries a compare-and-set loop until the swap succeeds, and does nothing
 * when the state is not Data.
 */
package app.ui.screens

class ListRefreshRoutine(
    private val viewModel: OnboardingViewModel,
    private val pattern: String,
    private val skipWeekends: Boolean,
) {
    suspend operator fun invoke() {
        if (viewModel.uiState.value !is OnboardingUiState.Data) return
        val flow = viewModel.uiState
        while (true) {
            val previous = flow.value
            val latest = viewModel.uiState.value as OnboardingUiState.Data
            val updatedList = viewModel.config.refreshIntervals(skipWeekends, pattern)
            if (flow.compareAndSet(previous, latest.copy(interval = updatedList))) {
                break
            }
        }
    }
}

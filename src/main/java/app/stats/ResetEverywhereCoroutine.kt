/*
 * Runs a full reset through the repository with the loading flag raised; on failure it lowers the
 * flag and reports the error to the session store.
 */
package app.stats

import app.jobs.reportThrowable

class ResetEverywhereCoroutine(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        // Loading is set before the reset and cleared here only after a failure.
        viewModel.isLoading.value = true
        val result: Result<Unit> = viewModel.repository.resetEverywhere()
        when (result.isFailure) {
            true -> {
                viewModel.isLoading.value = false
                // A failure that carries no exception is reported with a fixed
                // IllegalStateException instead.
                reportThrowable(
                    sessionStore = viewModel.sessionStore,
                    throwable = result.exceptionOrNull()
                        ?: IllegalStateException("Reset everywhere from advanced settings failed")
                )
            }

            false -> {}
        }
    }
}

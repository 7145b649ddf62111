/*
 * Asks the repository to reset the app and reports a failure to the session store; success does
 * nothing more.
 */
package app.stats

import app.jobs.reportThrowable

class ResetAppCoroutine(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.repository.resetApp()
        when (result.isFailure) {
            true -> {
                // A failed Result without an exception is still reported, using a fixed
                // IllegalStateException.
                reportThrowable(
                    sessionStore = viewModel.sessionStore,
                    throwable = result.exceptionOrNull()
                        ?: IllegalStateException("Reset app only from advanced settings failed")
                )
            }

            false -> {}
        }
    }
}

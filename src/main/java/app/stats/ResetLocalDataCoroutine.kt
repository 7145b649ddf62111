/*
 * Clears local data through the repository; nothing is reported from here.
 */
package app.stats

class ResetLocalDataCoroutine(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.resetLocalData()
    }
}

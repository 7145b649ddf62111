/*
 * Clears local data through the repository, the same call ResetLocalDataCoroutine makes.
 */
package app.stats

class ResetCacheCoroutine(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.resetLocalData()
    }
}

/*
 * Suspends until the view model's sync manager finishes a refresh.
 */
package account.presentation

class RefreshContinuation(private val viewModel: AccountViewModel) {
	suspend fun run() {
		with(viewModel) {
			syncManager.refresh()
		}
	}
}

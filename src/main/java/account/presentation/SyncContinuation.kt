package account.presentation

import app.content.TaskRepository

class SyncContinuation(private val preferences: TaskRepository) {
	/**
	 * Suspends until the repository load finishes.
	 */
	suspend fun run() {
		preferences.load()
	}
}

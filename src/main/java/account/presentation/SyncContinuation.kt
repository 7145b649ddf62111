package account.presentation

import app.content.TaskRepository

class SyncContinuation(private val preferences: TaskRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/** The sheet launcher's form (app.ai.suggestions.LaunchOnComposition kind 4): the sheet and no completion. */
	constructor(preferences: TaskRepository, completion: kotlin.coroutines.Continuation<*>?) : this(preferences)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

	/**
	 * Suspends until the repository load finishes.
	 */
	suspend fun run() {
		preferences.load()
	}
}

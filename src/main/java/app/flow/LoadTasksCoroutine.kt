package app.flow

import app.media2.ConsentRepository
import app.media2.load

/**
 * Suspends until the repository's load completes; adds no other behaviour.
 */
suspend fun ConsentRepository.loadTasks() {
    load()
}

/**
 * The launcher's class form of [loadTasks] (app.ai.suggestions.LaunchOnComposition kind 2 builds it with its sheet
 * and no completion): runs the tree's body.
 */
class LoadTasksCoroutine(private val state: ConsentRepository, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = state.loadTasks()
}

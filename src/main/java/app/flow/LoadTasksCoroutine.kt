package app.flow

import app.media2.ConsentRepository

/**
 * Suspends until the repository's load completes; adds no other behaviour.
 */
suspend fun ConsentRepository.loadTasks() {
    load()
}

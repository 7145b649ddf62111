package app.flow

import app.media2.ConsentRepository
import app.media2.load

/**
 * Suspends until the repository's load completes; adds no other behaviour.
 */
suspend fun ConsentRepository.loadTasks() {
    load()
}

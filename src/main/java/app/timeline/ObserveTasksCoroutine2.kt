/*
 * Suspends while collecting D(b1_2(repository, 2)), handing values to a g_2 built from repository,
 * settings and scheduler.
 */
package app.timeline

import Ha.g_2
import V.b1_2
import d0.D

class ObserveTasksCoroutine2(
    private val repository: B.J_2,
    private val settings: TimelineSettings,
    private val scheduler: E.c_2,
) {
    suspend operator fun invoke() {
        D(b1_2(repository, 2))
            .collect(g_2(repository, settings, scheduler, 8))
    }
}

/*
 * Runs a session's blocking work only while holding a permit of the shared semaphore, so the
 * number of permits caps how many run at once.
 */
package app.session

import B0.L_2
import O3.m_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SessionExecutor(
    val source: Session,
    val config: m_2,
    val channel: Semaphore,
    val timeout: Int,
) {
    /**
     * Cancelling the caller interrupts the blocking call, and withPermit releases the permit on
     * every outcome.
     */
    suspend fun execute(): SessionResult =
        channel.withPermit {
            // The blocking work runs interruptibly while a permit is held.
            runInterruptible(EmptyCoroutineContext, L_2(this, 5)) as SessionResult
        }
}

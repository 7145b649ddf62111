package app.timeout

import androidx.glance.session.TimeSource

import java.util.concurrent.atomic.AtomicReference

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The scope a timed block runs in (glance's withTimer block scope; glance's TimerScope is internal): [startTimer] sets the final
 * timeout and starts [timeoutWatcher] in [parentScope], [addTime] moves the final timeout later.
 */
class TimeoutState(
    scope: CoroutineScope,
    val timeSource: TimeSource,
    val parentScope: CoroutineScope,
    val block: suspend TimeoutState.() -> Any?,
    val watcherJob: AtomicReference<Job?>,
) : CoroutineScope by scope {
    /** The final timeout in [timeSource] millis; null until [startTimer]. */
    val finalTimeout = AtomicReference<Long?>(null)

    val timeLeft: Duration
        get() = finalTimeout.get()?.let { (it - timeSource.markNow()).milliseconds } ?: Duration.INFINITE

    fun remainingTime(): Duration = timeLeft

    fun startTimer(initialTimeout: Duration) {
        if (initialTimeout.inWholeMilliseconds <= 0L) {
            parentScope.cancel(TimedOutException("Timed out immediately", block.hashCode()))
            return
        }
        // A running timer is only ever shortened here, never lengthened.
        if (timeLeft < initialTimeout) return
        finalTimeout.set(timeSource.markNow() + initialTimeout.inWholeMilliseconds)
        watcherJob.getAndSet(parentScope.launch(block = timeoutWatcher(this, parentScope, block)))?.cancel(null)
    }

    fun addTime(time: Duration) {
        val update = addTimeUpdater(time)
        while (true) {
            val current = finalTimeout.get()
            if (finalTimeout.compareAndSet(current, update(current))) return
        }
    }
}

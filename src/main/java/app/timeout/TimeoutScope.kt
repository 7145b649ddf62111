/*
 * Runs block in a child coroutineScope, which returns only once all its children finish, then
 * returns the block's result.
 */
package app.timeout

import androidx.glance.session.TimeSource as NetworkInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

import java.util.concurrent.atomic.AtomicReference

internal fun timeoutScope(
  block: suspend TimeoutState.() -> Any?,
  timeSource: NetworkInterceptor,
): suspend CoroutineScope.() -> Any? = {
  val watcherJob = AtomicReference<Job?>(null)
  val result = coroutineScope(timeoutRunner(block, timeSource, this, watcherJob))
  watcherJob.get()?.cancel(null)
  result
}

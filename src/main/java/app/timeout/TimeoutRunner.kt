/*
 * Returns a body that wraps this scope, the clock, the outer scope, block and the watcher holder
 * in a TimeoutState, then runs block on it.
 */
package app.timeout

import androidx.glance.session.TimeSource as NetworkInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import java.util.concurrent.atomic.AtomicReference

internal fun timeoutRunner(
  block: suspend TimeoutState.() -> Any?,
  timeSource: NetworkInterceptor,
  parentScope: CoroutineScope,
  watcherJob: AtomicReference<Job?>,
): suspend CoroutineScope.() -> Any? = {
  val state = TimeoutState(this, timeSource, parentScope, block, watcherJob)
  block.invoke(state)
}

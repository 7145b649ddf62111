package app.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// Waits until the final timeout has passed, then cancels the parent scope.
internal fun timeoutWatcher(
  state: TimeoutState,
  parentScope: CoroutineScope,
  block: suspend TimeoutState.() -> Any?,
): suspend CoroutineScope.() -> Unit = {
  while (true) {
    // Throws if the final timeout was never set; the loop needs it set first.
    val finalTimeout = state.finalTimeout.get()!!
    // Checking before delaying lets an extension made during the wait push the deadline later.
    // The deadline is compared with the state's own time source, which set it.
    if (finalTimeout <= state.timeSource.markNow()) break
    // Calculate how much time remains until the final timeout
    delay(state.remainingTime())
  }

  parentScope.cancel(TimedOutException("Timed out of executing block.", block.hashCode()))
}

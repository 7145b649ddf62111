/*
 * Coroutine body that only suspends in awaitTimeoutCoroutine.
 */
package app.timeout

import coroutines.awaitTimeoutCoroutine

import kotlinx.coroutines.CoroutineScope

internal val timeoutCoroutine: suspend CoroutineScope.() -> Unit = {
  awaitTimeoutCoroutine()
}

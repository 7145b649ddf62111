package coroutines

import kotlinx.coroutines.awaitCancellation

/** Invented name of kotlinx.coroutines' awaitCancellation: suspends until the caller is cancelled. */
suspend fun awaitTimeoutCoroutine(): Nothing = awaitCancellation()

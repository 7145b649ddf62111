package app.jobs

import io.sentry.hints.i_2

/**
 * Reports [error] through the app's error reporter (the graph's `i_2(19)`): logged and sent to
 * Sentry with no tag, as the premium screen reports a failed package load.
 */
fun i_2.reportError(error: Throwable) = i_2.captureError(null, error)

/** Reports [throwable] through the session store's error reporter (the graph's `i_2(19)`). */
fun reportThrowable(sessionStore: i_2, throwable: Throwable) = sessionStore.reportError(throwable)

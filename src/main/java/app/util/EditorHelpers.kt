package app.util

import io.sentry.hints.i_2

/** The editor's report of a state it should not be in: captured by the error reporter, not thrown. */
fun reportError(reporter: i_2, error: Throwable) = i_2.captureError(null, error)

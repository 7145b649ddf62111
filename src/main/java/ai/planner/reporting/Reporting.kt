package ai.planner.reporting

import io.sentry.hints.i

/** Reports a failed planner request through the app's logger. */
fun reportError(logger: i, error: Throwable) = i.logException(null, error)

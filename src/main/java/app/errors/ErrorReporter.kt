package app.errors

import io.sentry.Sentry

/** The task mapper's error reporting: the failure goes to Sentry and is handed back to be thrown. */
object ErrorReporter {
    fun capture(error: Throwable): Throwable {
        Sentry.captureException(error)
        return error
    }
}

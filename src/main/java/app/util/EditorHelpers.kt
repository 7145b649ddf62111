package app.util

import io.sentry.hints.i_2

/** The editor's report of a state it should not be in: captured by the error reporter, not thrown. */
fun reportError(reporter: i_2, error: Throwable) = i_2.captureError(null, error)

/** A stored colour text (a theme colour's name or a "#" hex value) as a task colour. */
fun parseTheme(value: String): app.theme.TaskColor = app.jobs.UiHelpers.colorFromString(value)

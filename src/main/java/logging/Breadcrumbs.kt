package logging

import io.sentry.hints.i

/** Records a step of the planner as a breadcrumb. */
fun logBreadcrumb(message: String) = i.logEvent(message, null)

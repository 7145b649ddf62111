package app.regex

import io.sentry.hints.i_2

// The R8 names DispatchLambda kind 12 calls on the app's logger (io.sentry.hints.i_2's companion).

/** `recordBreadcrumb(message, category)`. */
internal fun i_2.Companion.a(message: String, category: String?) = recordBreadcrumb(message, category)

/** `captureError(tag, throwable)`. */
internal fun i_2.Companion.d(tag: String?, throwable: Throwable) = captureError(tag, throwable)

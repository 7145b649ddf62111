package io.sentry.hints

/** The sync code's name for the app's logger [i]. */
typealias LogReporter = i

package app.time

import org.joda.time.DateTime

/** The stored day key ("yyyy-MM-dd") of this date-time (the onboarding's name for app.ui7.formatDateTime). */
fun DateTime.formatDateTime(): String = app.ui7.formatDateTime(this)

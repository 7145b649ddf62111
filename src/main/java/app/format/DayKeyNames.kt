package app.format

import org.joda.time.DateTime

/** The day's key ("yyyy-MM-dd", app.ui7's day keys). */
fun DateTime.formatDateTime(): String = app.ui7.formatDateTime(this)

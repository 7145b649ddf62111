package app.format

import org.joda.time.DateTime

/** The day's key ("yyyy-MM-dd", app.ui7's day keys). */
fun DateTime.formatDateTime(): String = app.ui7.formatDateTime(this)

/** A row's day as the task model keeps it ("yyyy-MM-dd", in UTC). */
fun formatDate(day: DateTime): String = day.withZone(org.joda.time.DateTimeZone.UTC).toLocalDate().toString()

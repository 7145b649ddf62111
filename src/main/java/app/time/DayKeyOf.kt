package app.time

import org.joda.time.DateTime

/** The day key ("yyyy-MM-dd") of [dateTime], as the timeline's dispatch compares it with the shown day. */
fun formatDateTime(dateTime: DateTime): String = app.ui7.formatDateTime(dateTime)

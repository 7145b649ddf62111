package format

import org.joda.time.DateTime

/** The stored day key ("yyyy-MM-dd") of [dateTime]. */
fun toDateKey(dateTime: DateTime): String = app.ui7.formatDateTime(dateTime)

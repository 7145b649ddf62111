package app.util

import org.joda.time.DateTime

/** HomeEventHandler's name for the stored day key of [date] ([app.time.formatDay]). */
fun formatDay(date: DateTime): String = app.time.formatDay(date)

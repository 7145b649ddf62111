@file:JvmName("DateTimeFormatting")
package format

import org.joda.time.DateTime

/** The day key ("yyyy-MM-dd") of [dateTime] (app.ui7's formatter), under the name the inbox's list state reads. */
fun formatDateTime(dateTime: DateTime): String = app.ui7.formatDateTime(dateTime)

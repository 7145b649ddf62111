package app.flow3

import app.datetime.TimeFormatter
import org.joda.time.DateTime

/** An acceptance date as the terms screens show it (ConsentSuspendLambda kind 2): the medium date of the current locale. */
fun TimeFormatter.formatLocalDate(date: DateTime): String = formatDateMedium(date)

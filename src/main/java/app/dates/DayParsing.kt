package app.dates

import app.datetime.TimeFormatter
import org.joda.time.DateTime

/** The start of the day named by the day key [day] ("yyyy-MM-dd"), in the device's zone. */
fun TimeFormatter.parseDay(day: String): DateTime = parseLocalDate(day).toDateTimeAtStartOfDay()

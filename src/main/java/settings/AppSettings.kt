package settings

import app.datetime.TimeFormatter
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/** The schedule mapper's name for the clock (the graph's `y3.u_2(19, clock, ...)`): app.datetime.TimeFormatter. */
typealias AppSettings = TimeFormatter

/**
 * The date-time form the planner's wire has (`yyyy-MM-ddTHH:mm`, the clock's ISO date-hour-minute
 * format, the form the tree's proposal mapper parses).
 */
val TimeFormatter.dateFormat: DateTimeFormatter get() = ISODateTimeFormat.dateHourMinute()

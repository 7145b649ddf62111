package time

import app.ui7.toLocalTime
import org.joda.time.LocalTime
import ui.toFractionalHours

/** A number of hours as a time of day (8.5 gives 08:30); the stored all-day alerts are kept so. */
fun hoursToTime(hours: Float): LocalTime = hours.toLocalTime()

/** A time of day as a number of hours (08:30 gives 8.5). */
fun timeToHours(time: LocalTime): Float = time.toFractionalHours()

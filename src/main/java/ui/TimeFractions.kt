package ui

import org.joda.time.LocalTime

/** A time of day as fractional hours, e.g. 09:30 gives 9.5. */
fun LocalTime.toFractionalHours(): Float = hourOfDay + minuteOfHour / 60f

package app.time

import org.joda.time.LocalTime

/** Fractional hours as a time of day (the onboarding's name of [app.ui7.toLocalTime]). */
fun Float.toLocalTime(): LocalTime = time.hoursToTime(this)

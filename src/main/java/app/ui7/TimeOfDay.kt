@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import Nb.e
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import kotlin.math.roundToInt

// The screens' time-of-day helpers, moved as they stood out of the R8 merge app/ui7/AppScreensKt.kt (parts of the
// same JVM class): a day's distance, hours as a time of day and back, and a day's stored key.

/**
 * The date string is read as a Joda LocalDate and taken from the start of that day in the default
 * time zone. The result is negative when `day` is after `from`.
 */
fun daysSince(from: DateTime, day: String): Int {
    val startOfDate = LocalDate(day).toDateTimeAtStartOfDay(null)
    return Days.daysBetween(startOfDate, from.withTimeAtStartOfDay()).days
}

/**
 * Hours become minutes and are wrapped into one day, so 1.5 gives 01:30, -0.5 gives 23:30 and
 * 24.25 gives 00:15.
 */
fun toLocalTime(timeValue: Float): LocalTime {
    val totalMinutes = (timeValue * 60f).roundToInt()

    // Wrap into a single day, also for negative values
    val minutesOfDay =
        if (totalMinutes < 0)
            (totalMinutes % 1440 + 1440) % 1440
        else
            totalMinutes % 1440

    return LocalTime(minutesOfDay / 60, minutesOfDay % 60)
}

/**
 * This is the inverse of toLocalTime, so 13:30 gives 13.5.
 */
fun LocalTime.toFloat(): Float =
    minuteOfHour / 60f + hourOfDay

fun DateTime.formatDateTime(): String {
    val formatter = Nb.v_2.o
    return if (formatter == null) Nb.v_2.E.e(this) else formatter.e(this)
}

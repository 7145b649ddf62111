package app.ui7

import kotlin.math.roundToInt
import org.joda.time.LocalTime

/**
 * A task's start hour as a time of day, called on the value (`task.start.toLocalTime()`) by
 * i_2.scheduleTimeForDay, AlertScheduler and AlertRepository. The same wrap as the screens'
 * `toLocalTime(Float)` (AppScreensKt): hours become minutes wrapped into one day, so 1.5 gives
 * 01:30, -0.5 gives 23:30 and 24.25 gives 00:15.
 */
fun Float.toLocalTime(): LocalTime {
    val totalMinutes = (this * 60f).roundToInt()
    val minutesOfDay = if (totalMinutes < 0) (totalMinutes % 1440 + 1440) % 1440 else totalMinutes % 1440
    return LocalTime(minutesOfDay / 60, minutesOfDay % 60)
}

/** The inverse of [toLocalTime] within the day: a time of day as fractional hours, 13:30 gives 13.5. */
fun LocalTime.toFractionalHours(): Float = hourOfDay + minuteOfHour / 60f

/** [toFractionalHours] called with the time as argument (the onboarding's time slots). */
@JvmName("toFractionalHoursOf")
fun toFractionalHours(time: LocalTime): Float = time.toFractionalHours()

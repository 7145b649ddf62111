package app.ui7

import org.joda.time.LocalTime

/**
 * A task's start hour as a time of day, called on the value (`task.start.toLocalTime()`) by
 * i_2.scheduleTimeForDay, AlertScheduler and AlertRepository. The tree's `toLocalTime(Float)`
 * (moved into TimeOfDay.kt): hours become minutes wrapped into one day, so 1.5 gives
 * 01:30, -0.5 gives 23:30 and 24.25 gives 00:15.
 */
fun Float.toLocalTime(): LocalTime = toLocalTime(this)

/** The inverse of [toLocalTime] within the day: a time of day as fractional hours, 13:30 gives 13.5. */
fun LocalTime.toFractionalHours(): Float = toFloat()

/** [toFractionalHours] called with the time as argument (the onboarding's time slots). */
@JvmName("toFractionalHoursOf")
fun toFractionalHours(time: LocalTime): Float = time.toFractionalHours()

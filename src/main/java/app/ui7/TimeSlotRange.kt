package app.ui7

import org.joda.time.LocalTime

/**
 * The screens' `buildTimeSlotRange` (app/ui7/AppScreensKt.kt, left out with the screens; this file
 * goes when that one comes in). Slots are (day offset, time) pairs relative to today: -1 is
 * yesterday, 0 today, 1 tomorrow. Builds them in order: the rest of the previous day from the start
 * time rounded up to the interval, all of today, then the next day up to and including the end
 * time. The interval must be positive.
 */
fun buildTimeSlotRange(
    interval: Int,
    startTimeLimit: Pair<Int, LocalTime>,
    endTimeLimit: Pair<Int, LocalTime>
): ArrayList<Pair<Int, LocalTime>> {
    val slots = ArrayList<Pair<Int, LocalTime>>()
    val previousDays = startTimeLimit.first
    if (previousDays < 0) {
        val previousTime = startTimeLimit.second
        for (hour in previousTime.hourOfDay until 24) {
            val minuteStart = if (hour == previousTime.hourOfDay) previousTime.roundTime(interval).minuteOfHour else 0
            for (minute in minuteStart until 60 step interval) {
                slots.add(Pair(previousDays, LocalTime(hour, minute)))
            }
        }
    }
    for (hour in 0 until 24) {
        for (minute in 0 until 60 step interval) {
            slots.add(Pair(0, LocalTime(hour, minute)))
        }
    }
    if (endTimeLimit.first > 0) {
        val nextTime = endTimeLimit.second
        for (hour in 0..nextTime.hourOfDay) {
            val minuteEnd = if (hour == nextTime.hourOfDay) nextTime.minuteOfHour else 59
            for (minute in 0..minuteEnd step interval) {
                slots.add(Pair(1, LocalTime(hour, minute)))
            }
        }
    }
    return slots
}

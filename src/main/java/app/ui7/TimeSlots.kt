package app.ui7

import org.joda.time.LocalTime

/**
 * Rounds up to the next multiple of roundInterval within the hour, e.g. 10:07 with 15 gives 10:15.
 * Zero means no rounding, and negative values are rejected.
 */
fun roundTime(time: LocalTime, roundInterval: Int): LocalTime {
    require(roundInterval >= 0) { "Rounding interval must be non-negative" }

    // No need to round anything
    if (roundInterval == 0) return time

    val offset = time.minuteOfHour % roundInterval // Minutes past the last interval boundary

    // Already a time with a correct offset
    if (offset == 0) return time

    val remaining = roundInterval - offset
    val result = time.plusMinutes(remaining)

    // Prevent wrapping over to 00:00 when rounding up past the end of the day
    if (result.hourOfDay < time.hourOfDay)
        return LocalTime(23, 59)

    return result
}

/**
 * Builds the slots in order: the rest of the previous day, all of today, then the next day up to
 * and including the end time. The interval must be positive, because a zero step makes the Kotlin
 * range throw.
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
            // The first hour of the previous day starts at the start time rounded up to the
            // interval, so that its slots line up with the interval grid.
            val minuteStart =
                if (hour == previousTime.hourOfDay) roundTime(previousTime, interval).minuteOfHour else 0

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
        val nextDaysHour = nextTime.hourOfDay

        for (hour in 0..nextDaysHour) {
            // The last hour of the next day stops at the end minute, and that minute is included.
            val minuteEnd = if (hour == nextTime.hourOfDay) nextTime.minuteOfHour else 59

            for (minute in 0..minuteEnd step interval) {
                slots.add(Pair(1, LocalTime(hour, minute)))
            }
        }
    }

    return slots
}

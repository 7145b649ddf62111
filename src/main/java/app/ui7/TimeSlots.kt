/*
 * Works with time slots written as (day offset, time of day) pairs, where 0 is the reference day,
 * -1 the day before and 1 the day after. buildTimeSlots lists every slot from noon the day before
 * to one interval before noon the day after. It uses buildTimeSlotRange for the list, roundTime to
 * align its first slot and previousSlot to find its end. previousSlot and nextSlotBefore step one
 * interval and clamp to a limit. minutesBetween measures the distance between two pairs.
 */
package app.ui7

import com.google.android.gms.internal.play_billing.s0_2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalTime
import org.joda.time.Minutes
import kotlin.math.abs

fun roundTime(time: LocalTime, roundInterval: Int): LocalTime {
    require(roundInterval >= 0) { "Rounding interval must be non-negative" }

    // No need to round anything
    if (roundInterval == 0) return time

    val offset = time.minuteOfHour % roundInterval // Minutes past the last interval boundary

    // Already a time with a correct offset
    if (offset == 0) return time

    // Rounds up to the next multiple of the interval within the hour: 10:07 with 15 gives offset
    // 7, remaining 8, so 10:15.
    val remaining = roundInterval - offset
    val result = time.plusMinutes(remaining)

    // Prevent wrapping over to 00:00 when rounding up past the end of the day
    if (result.hourOfDay < time.hourOfDay)
        // 23:50 with 15 reaches 00:00, whose hour 0 is below 23, so 23:59 is returned instead.
        return LocalTime(23, 59)

    return result
}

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
            // A start that rounds into the next hour leaves its own hour empty: 22:50 with 15
            // rounds to 23:00, so minuteStart is 60 and hour 22 adds nothing.
            val minuteStart =
                if (hour == previousTime.hourOfDay) roundTime(previousTime, interval).let { if (it.hourOfDay == hour) it.minuteOfHour else 60 } else 0

            for (minute in minuteStart until 60 step interval) {
                slots.add(Pair(previousDays, LocalTime(hour, minute)))
            }
        }
    }

    // The reference day is always filled whole, every hour at each multiple of the interval.
    for (hour in 0 until 24) {
        for (minute in 0 until 60 step interval) {
            slots.add(Pair(0, LocalTime(hour, minute)))
        }
    }

    if (endTimeLimit.first > 0) {
        val nextTime = endTimeLimit.second
        val nextDaysHour = nextTime.hourOfDay

        // Next-day slots run up to and including the end time and are tagged day 1: an end of
        // 11:45 with 15 adds 11:00, 11:15, 11:30 and 11:45 in its last hour.
        for (hour in 0..nextDaysHour) {
            val minuteEnd = if (hour == nextTime.hourOfDay) nextTime.minuteOfHour else 59

            for (minute in 0..minuteEnd step interval) {
                slots.add(Pair(1, LocalTime(hour, minute)))
            }
        }
    }

    return slots
}

/**
 * One interval later, clamped so it never passes 11:59 on the day after.
 */
fun nextSlot(time: Pair<Int, LocalTime>, interval: Int): Pair<Int, LocalTime> =
    nextSlotBefore(interval, time, Pair(1, LocalTime(11, 59)))

fun previousSlot(interval: Int, time: Pair<Int, LocalTime>, startTimeLimit: Pair<Int, LocalTime>): Pair<Int, LocalTime> {
    val (daysOffset, timeOffset) = time

    // UTC has no daylight-saving shifts, so every day built here is 24 hours long.
    val dateTime = DateTime.now(DateTimeZone.UTC)
        .withTime(timeOffset)
        .let {
            when {
                daysOffset < 0 -> it.minusDays(abs(daysOffset))
                daysOffset > 0 -> it.plusDays(daysOffset)
                else -> it
            }
        }

    val previousTimeSlot = dateTime.minusMinutes(interval)
    // The offset drops by the number of calendar days crossed: (0, 00:10) minus 15 minutes lands
    // on 23:55 the day before, giving (-1, 23:55).
    val previousDaysOffset = daysOffset -
            Days.daysBetween(previousTimeSlot.withTimeAtStartOfDay(), dateTime.withTimeAtStartOfDay()).days
    val previousTimeOffset = previousTimeSlot.toLocalTime()
    val previousSlot = Pair(previousDaysOffset, previousTimeOffset)

    val (earliestDaysOffset, earliestTimeOffset) = startTimeLimit
    // Compares by day first, then by time on the same day. A slot earlier than the limit is
    // replaced by the limit itself.
    if ((previousDaysOffset >= earliestDaysOffset)
        && (previousDaysOffset != earliestDaysOffset || !previousTimeOffset.isBefore(earliestTimeOffset))
    ) {
        return previousSlot
    }

    return startTimeLimit
}

fun nextSlotBefore(interval: Int, startTime: Pair<Int, LocalTime>, endTimeLimit: Pair<Int, LocalTime>): Pair<Int, LocalTime> {
    val (daysOffset, timeOffset) = startTime

    val dateTime = DateTime.now(DateTimeZone.UTC)
        .withTime(timeOffset)
        .let {
            when {
                daysOffset < 0 -> it.minusDays(abs(daysOffset))
                daysOffset > 0 -> it.plusDays(daysOffset)
                else -> it
            }
        }

    val nextTimeSlot = dateTime.plusMinutes(interval)
    // (0, 23:50) plus 15 gives 00:05 the next day, so one day is added and the result is (1,
    // 00:05).
    val nextDaysOffset =
        Days.daysBetween(dateTime.withTimeAtStartOfDay(), nextTimeSlot.withTimeAtStartOfDay()).days + daysOffset
    val nextTimeOffset = nextTimeSlot.toLocalTime()
    val nextSlot = Pair(nextDaysOffset, nextTimeOffset)

    val (latestDaysOffset, latestTimeOffset) = endTimeLimit
    if ((nextDaysOffset <= latestDaysOffset)
        && (nextDaysOffset != latestDaysOffset || !nextTimeOffset.isAfter(latestTimeOffset))
    ) {
        return nextSlot
    }

    return endTimeLimit
}

fun buildTimeSlots(interval: Int): ArrayList<Pair<Int, LocalTime>> {
    // With interval 15 this steps back from (1, 12:00) to (1, 11:45), so the range ends one slot
    // short of noon.
    val endTimeLimit = previousSlot(interval, Pair(1, LocalTime(12, 0)), Pair(-1, LocalTime(12, 0)))

    return buildTimeSlotRange(s0_2.N(interval), Pair(-1, LocalTime(12, 0)), endTimeLimit)
}

fun minutesBetween(from: Pair<Int, LocalTime>, to: Pair<Int, LocalTime>): Int {
    val (daysOffset1, timeOffset1) = from
    val (daysOffset2, timeOffset2) = to

    val dateTime1 = DateTime.now(DateTimeZone.UTC)
        .withTime(timeOffset1)
        .let {
            when {
                daysOffset1 < 0 -> it.minusDays(abs(daysOffset1))
                daysOffset1 > 0 -> it.plusDays(daysOffset1)
                else -> it
            }
        }

    val dateTime2 = DateTime.now(DateTimeZone.UTC)
        .withTime(timeOffset2)
        .let {
            when {
                daysOffset2 < 0 -> it.minusDays(abs(daysOffset2))
                daysOffset2 > 0 -> it.plusDays(daysOffset2)
                else -> it
            }
        }

    // Signed minutes from the first pair to the second: (-1, 23:00) to (0, 01:00) gives 120, and
    // swapping the pairs gives -120.
    return Minutes.minutesBetween(dateTime1, dateTime2).minutes
}

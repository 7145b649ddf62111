package app.time

import org.joda.time.LocalTime

/**
 * The start-time wheel's hours (`hourlyTimeOptions(60, startTime, endTime)` in the tree's
 * TimeWheelPicker): every [stepMinutes] minutes from [start] up to [end], each a day offset (-1 the
 * day before, 1 the day after) with a time of day. Written from its caller.
 */
fun hourlyTimeOptions(stepMinutes: Int, start: Pair<Int, LocalTime>, end: Pair<Int, LocalTime>): List<Pair<Int, LocalTime>> {
    val options = ArrayList<Pair<Int, LocalTime>>()
    val last = end.first * MINUTES_OF_DAY + end.second.millisOfDay / 60_000
    var minute = start.first * MINUTES_OF_DAY + start.second.millisOfDay / 60_000
    while (minute <= last) {
        options.add(Pair(Math.floorDiv(minute, MINUTES_OF_DAY), LocalTime.fromMillisOfDay(Math.floorMod(minute, MINUTES_OF_DAY) * 60_000L)))
        minute += stepMinutes
    }
    return options
}

private const val MINUTES_OF_DAY = 24 * 60

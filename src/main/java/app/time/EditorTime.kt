package app.time

import org.joda.time.DateTime
import org.joda.time.LocalTime

// The task editor's time arithmetic on (day offset, time) slots (-1 the day before, 0 the task's
// day, 1 the day after), under the names the editor's view model calls; the sums with limits are the
// screens' helpers in app/ui7/TimeSlots.kt.

private fun Pair<Int, LocalTime>.minutes(): Int = first * 1440 + second.millisOfDay / 60_000

private fun slotAt(minutes: Int): Pair<Int, LocalTime> =
    Pair(Math.floorDiv(minutes, 1440), LocalTime.fromMillisOfDay(Math.floorMod(minutes, 1440) * 60_000L))

/** The stored day key ("yyyy-MM-dd") of [date]. */
fun formatDay(date: DateTime): String = app.ui7.formatDateTime(date)

/** The slot [minutes] after [slot], with no limit. */
fun shiftBy(slot: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> = slotAt(slot.minutes() + minutes)

/** The slot [minutes] after [start], or [endLimit] when that would lie past it. */
fun addDuration(minutes: Int, start: Pair<Int, LocalTime>, endLimit: Pair<Int, LocalTime>): Pair<Int, LocalTime> =
    app.ui7.nextSlotBefore(minutes, start, endLimit)

/** The slot [minutes] before [end], or [startLimit] when that would lie before it. */
fun subtractDuration(minutes: Int, end: Pair<Int, LocalTime>, startLimit: Pair<Int, LocalTime>): Pair<Int, LocalTime> =
    app.ui7.previousSlot(minutes, end, startLimit)

/** Minutes from [from] to [to]; negative when [to] comes first. */
fun durationBetween(from: Pair<Int, LocalTime>, to: Pair<Int, LocalTime>): Int = app.ui7.minutesBetween(from, to)

/** The start slots every [step] minutes from noon the day before up to one step before noon the day after. */
fun timeSlots(step: Int): ArrayList<Pair<Int, LocalTime>> = app.ui7.buildTimeSlots(step)

package app.ui

import org.joda.time.DateTime
import org.joda.time.LocalTime

// The editor dispatcher's names (EditorActionHandler2) for the editor's time helpers in app.time.

/** The stored day key ("yyyy-MM-dd") of [date]. */
fun formatDateTime(date: DateTime): String = app.time.formatDay(date)

/** Minutes from [from] to [to]. */
fun minutesBetween(from: Pair<Int, LocalTime>, to: Pair<Int, LocalTime>): Int = app.time.durationBetween(from, to)

/** The slot [minutes] before [end], or [startLimit] when that would lie before it. */
fun shiftBack(minutes: Int, end: Pair<Int, LocalTime>, startLimit: Pair<Int, LocalTime>): Pair<Int, LocalTime> =
    app.time.subtractDuration(minutes, end, startLimit)

/** The start slots every [step] minutes. */
fun toSlotRange(step: Int): ArrayList<Pair<Int, LocalTime>> = app.time.timeSlots(step)

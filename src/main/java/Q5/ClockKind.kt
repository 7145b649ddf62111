package Q5

import app.datetime.TimeFormatter

/**
 * The graph's `Q5.g_2(clock, 1)` and `Q5.g_2(clock, 2)` (AppComponent2.createTimeTracker: the time
 * tracker's day and IO managers), kinds of the R8-merged Q5.g_2 other than the entry factory. Written
 * from that caller with only what it shows: the clock and the kind.
 */
class ClockKind(@JvmField val clock: TimeFormatter, @JvmField val kind: Int)

fun g_2(clock: TimeFormatter, kind: Int): ClockKind = ClockKind(clock, kind)

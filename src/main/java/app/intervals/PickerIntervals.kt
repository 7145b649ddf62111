package app.intervals

import app.wheelpicker.PickerInterval
import org.joda.time.LocalTime

/**
 * A wheel option is a time of day with its day offset. Written from the callers in app/wheelpicker:
 * the option's row in [items], or the first row when it is not among them.
 */
fun indexOfOption(items: List<Pair<LocalTime, Int>>, selected: Pair<LocalTime, Int>): Int =
    items.indexOf(selected).coerceAtLeast(0)

/** The span from [start] to [end] with their labels; [durationInMinutes] is the span's length. */
fun createPickerInterval(
    start: Pair<LocalTime, Int>,
    end: Pair<LocalTime, Int>,
    startLabel: String,
    endLabel: String,
    durationInMinutes: Int,
): PickerInterval = PickerInterval(start.first, start.second, end.first, end.second, startLabel, endLabel, durationInMinutes)

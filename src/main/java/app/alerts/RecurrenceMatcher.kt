package app.alerts

import Nb.v_2
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import planner.task.RecurringType

/**
 * Determines whether a given calendar date falls within a
 * recurrence series defined by a [RecurringType] pattern.
 *
 * Supports:
 * - [RecurringType.Once] — single date match
 * - [RecurringType.Daily] — every N days in range
 * - [RecurringType.Weekly] — selected weekdays, every N weeks
 * - [RecurringType.Monthly] — same day each N months
 */
class RecurrenceMatcher(
    private val frequency: RecurringType,
    private val startDate: String,
    private val endDate: String,
    private val alertRepository: AlertRepository,
    private val excludedDate: String,
    private val interval: Int,
    private val weekdays: ArrayList<Int>
) {
    /** Returns true if [endDate] falls on this recurrence. */
    fun matches(): Boolean {
        // Once compares the raw strings, so the dates must be written in the same format to match.
        if (frequency == RecurringType.Once) {
            return startDate == endDate
        }
        val parser = v_2.o
        val start = parser.parseLocalDate(startDate)
        val excluded = parser.parseLocalDate(excludedDate)
        val end = parser.parseLocalDate(endDate)
        // The tested date must lie between the series start and the exclusion cutoff, both
        // inclusive; otherwise nothing matches.
        if (start.isAfter(end) ||
            excluded.isBefore(start) ||
            end.isAfter(excluded)) return false

        return when (frequency) {
            RecurringType.Daily -> {
                var current = start
                // Steps from the start by interval days until past the cutoff or the tested date.
                while (current.isBefore(excluded) || current.isEqual(excluded)) {
                    if (!current.isBefore(end) && !current.isEqual(end)) break
                    // With an interval of one every day in range matches, so no stepping is
                    // needed.
                    if (interval == 1) return true
                    if (current.isEqual(end)) return true
                    current = current.plusDays(interval)
                }
                false
            }
            RecurringType.Weekly -> {
                if (end.isBefore(start) || end.isAfter(excluded)) return false
                // Joda numbers Sunday as 7; it is mapped to 0 so weekdays can hold Sunday as 0 and
                // Monday to Saturday as 1 to 6.
                val dayNumber = if (end.dayOfWeek == DateTimeConstants.SUNDAY)
                    0
                else
                    end.dayOfWeek
                val dayMatch = weekdays.contains(dayNumber)
                // Whole weeks since the start; for example 15 days gives 2, which matches an
                // interval of 2.
                val weeks = Days.daysBetween(start, end).days / 7
                dayMatch && weeks % interval == 0 &&
                    weekdays.contains(dayNumber)
            }
            RecurringType.Monthly -> {
                var current = start
                var steps = 0
                while ((current.isBefore(excluded) || current.isEqual(excluded)) &&
                    (current.isBefore(end) || current.isEqual(end))
                ) {
                    if (current.isEqual(end)) return true
                    // plusMonths clamps to the month's last day, so each occurrence is counted from
                    // the start to keep a series starting on the 31st on the 31st in long months.
                    steps++
                    current = start.plusMonths(interval * steps)
                }
                false
            }
            else -> false
        }
    }
}

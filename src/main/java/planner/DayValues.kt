package planner

import galsalia.DailyEnergyLevel
import org.joda.time.LocalDate

/**
 * Puts [value] as the daily energy level for the days [start]..[end] into [entries]: an entry
 * with the same bounds is replaced. Written from its caller (the timeline's setDayValue).
 */
fun putDayValue(entries: MutableSet<DailyEnergyLevel>, value: Int, start: LocalDate?, end: LocalDate?) {
    entries.removeAll { it.start == start && it.end == end }
    entries.add(DailyEnergyLevel(value, start, end))
}

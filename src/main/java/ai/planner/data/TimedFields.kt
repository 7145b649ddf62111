/*
 * Holds nullable day, Joda start and end times, and time-zone fields.
 */
package ai.planner.data

import org.joda.time.LocalTime

data class TimedFields(
    val day: String?,
    val start: LocalTime?,
    val end: LocalTime?,
    val timeZone: String?
)

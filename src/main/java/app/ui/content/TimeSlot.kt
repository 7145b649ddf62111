/*
 * Value that holds a LocalTime start and end plus an integer duration.
 */
package app.ui.content

import org.joda.time.LocalTime

data class TimeSlot(
    val start: LocalTime,
    val end: LocalTime,
    val duration: Int
)

/*
 * Holds one picked time range: its start and end times, offsets, labels and length in minutes.
 */
package app.wheelpicker

import org.joda.time.LocalTime

data class PickerInterval(
    val startTime: LocalTime,
    val startOffset: Int,
    val endTime: LocalTime,
    val endOffset: Int,
    val startLabel: String,
    val endLabel: String,
    val durationInMinutes: Int,
)

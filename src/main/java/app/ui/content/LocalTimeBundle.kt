/*
 * Groups a task's start and end times in local time, with their day offsets and display texts, the
 * timezone id, both GMT offset labels and the duration.
 */
package app.ui.content

import org.joda.time.DateTime

data class LocalTimeBundle(
    val localStartTime: DateTime,
    val localStartDayOffset: Int,
    val localEndTime: DateTime,
    val localEndDayOffset: Int,
    val localStartTimeText: String,
    val localEndTimeText: String,
    val timezoneId: String,
    val taskTimezoneGmtOffset: String,
    val localTimezoneGmtOffset: String,
    val duration: Int,
)

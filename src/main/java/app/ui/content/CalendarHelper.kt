package app.ui.content

import app.datetime.TimeFormatter
import app.datetime.TimelineEntryFactory
import io.sentry.hints.i_2

import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * The editor's time-zone helper (the DI graph's three-argument `EventBus(hints, clock, gaps)`,
 * SwitchingProvider case 7; the editor calls it `calendarHelper`). Written from its caller.
 */
class CalendarHelper(
    val hints: i_2,
    val timeFormatter: TimeFormatter,
    val entryFactory: TimelineEntryFactory,
) {
    /**
     * A task's start and end seen in the device's time zone, made again after the editor moved its
     * start or changed its duration (the editor's view model calls it with the bundle it holds; a
     * task with no zone of its own has none). The task's time is read in its zone on [day], moved by
     * the start's day offset, and shown in the device's zone with the day offset from [day].
     */
    fun updateConflicts(
        bundle: LocalTimeBundle?,
        startTime: LocalTime,
        startDayOffset: Int,
        day: String,
        duration: Int,
    ): LocalTimeBundle? {
        if (bundle == null || day.isBlank()) return bundle
        val taskZone = DateTimeZone.forID(bundle.timezoneId)
        val localZone = DateTimeZone.getDefault()
        val dayStart = org.joda.time.LocalDate.parse(day)
        val start = dayStart.plusDays(startDayOffset).toDateTime(startTime, taskZone).withZone(localZone)
        val end = start.plusMinutes(duration)
        val localDay = dayStart.toDateTimeAtStartOfDay(localZone)
        val startOffset = org.joda.time.Days.daysBetween(localDay.toLocalDate(), start.toLocalDate()).days
        val endOffset = org.joda.time.Days.daysBetween(localDay.toLocalDate(), end.toLocalDate()).days
        return bundle.copy(
            localStartTime = start,
            localStartDayOffset = startOffset,
            localEndTime = end,
            localEndDayOffset = endOffset,
            localStartTimeText = timeFormatter.formatTime(start.toLocalTime(), startOffset),
            localEndTimeText = timeFormatter.formatTime(end.toLocalTime(), endOffset),
            duration = duration,
        )
    }
}

package app.flow

import app.timeline.TimelineViewModel
import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DateTimeField
import org.joda.time.field.AbstractReadableInstantFieldProperty
import java.util.Locale

// Names that SwitchingFlowCollector kind 12 (the timeline's day summary, in SwitchingFlowCollectorAppKinds.kt)
// reads and no file holds, written from it: joda's members under R8's names (a reading from the kind's locals:
// the weekday's short name and the week number) and the view model's calendar.

/** R8's `dayOfWeek()` of joda's Chronology. */
fun Chronology.z(): DateTimeField = dayOfWeek()

/** R8's `weekOfWeekyear()` of joda's Chronology. */
fun Chronology.M(): DateTimeField = weekOfWeekyear()

/** R8's `get(instant)` of joda's DateTimeField. */
fun DateTimeField.c(instant: Long): Int = get(instant)

/** R8's `getAsShortText(instant, locale)` of joda's DateTimeField. */
fun DateTimeField.h(instant: Long, locale: Locale?): String = getAsShortText(instant, locale)

/** R8's `getField()` of a joda property. */
fun AbstractReadableInstantFieldProperty.b(): DateTimeField = field

/** R8's `getMillis()` of a joda property. */
fun DateTime.Property.c(): Long = dateTime.millis

/** The timeline's calendar: it normalizes a day to its start. */
object TimelineCalendar {
    fun normalize(date: DateTime): DateTime = date.withTimeAtStartOfDay()
}

/** The calendar kind 12 reads from the timeline's view model. */
val TimelineViewModel.calendar: TimelineCalendar get() = TimelineCalendar

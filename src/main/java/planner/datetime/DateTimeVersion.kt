package planner.datetime

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/** A sampled time as its text (RecurringOccurrenceSync.sampleTimes): ISO 8601. Written from its caller. */
object DateTimeVersion {
    fun format(time: DateTime): String = ISODateTimeFormat.dateTime().print(time)
}

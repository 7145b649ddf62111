package Nb

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/** R8 name of joda's ISODateTimeFormat formatters; `y` the full date-time. */
object v_2 {
    @JvmField
    val y: DateTimeFormatter = ISODateTimeFormat.dateTime()

    /** `o` the date, `yyyy-MM-dd` (ISODateTimeFormat.date(); the day keys tasks are stored under). */
    @JvmField
    val o: DateTimeFormatter = ISODateTimeFormat.date()

    /** `E` the same date formatter, which the day key falls back to while `o` is not yet set. */
    @JvmField
    val E: DateTimeFormatter = ISODateTimeFormat.date()
}

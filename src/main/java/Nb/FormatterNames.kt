package Nb

import org.joda.time.ReadableInstant
import org.joda.time.format.DateTimeFormatter

/** R8 name of joda's `DateTimeFormatter.print(ReadableInstant)`. */
fun DateTimeFormatter.e(instant: ReadableInstant): String = print(instant)

package app.joda

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

// joda-time members under the names R8 gave them in the app (the library was shrunk with it).
// Callers add `import app.joda.*`.

/** compareTo. */
fun DateTime.a(other: DateTime): Int = compareTo(other)

/** plusMinutes. */
fun DateTime.p(minutes: Int): DateTime = plusMinutes(minutes)

/** isAfter. */
fun DateTime.d(other: DateTime?): Boolean = isAfter(other)

/** isBefore. */
fun DateTime.e(other: DateTime?): Boolean = isBefore(other)

/** minusDays. */
fun DateTime.l(days: Int): DateTime = minusDays(days)

/** plusDays. */
fun DateTime.o(days: Int): DateTime = plusDays(days)

/** withZone. */
fun DateTime.z(zone: DateTimeZone): DateTime = withZone(zone)

/** toDateTimeAtStartOfDay(zone): the day's start in [zone]. */
fun LocalDate.s(zone: DateTimeZone): DateTime = toDateTimeAtStartOfDay(zone)

/** withTime(time): throws IllegalInstantException when [time] falls in a DST gap of the zone. */
fun DateTime.x(time: LocalTime): DateTime = withTime(time)

/** plusHours(1): past a DST gap. */
fun LocalTime.s(): LocalTime = plusHours(1)

/** toLocalTime. */
fun DateTime.r(): LocalTime = toLocalTime()

/** millisOfDay(): the time's millisecond-of-day property (withMaximumValue gives 23:59:59.999). */
fun LocalTime.r(): LocalTime.Property = millisOfDay()

/** plusMinutes. */
fun LocalTime.t(minutes: Int): LocalTime = plusMinutes(minutes)

/** plusHours(1): the next hour. */
fun LocalTime.u(): LocalTime = plusHours(1)

/** withMinuteOfHour(0): the start of the hour. */
fun LocalTime.w(): LocalTime = withMinuteOfHour(0)

package app.joda

import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DurationField
import org.joda.time.LocalTime

// More joda-time members under their R8 names (the onboarding's): callers add `import app.joda.*`.

/** withHourOfDay. */
fun DateTime.t(hour: Int): DateTime = withHourOfDay(hour)

/** withMinuteOfHour. */
fun DateTime.v(minute: Int): DateTime = withMinuteOfHour(minute)

/** getHourOfDay. */
fun LocalTime.l(): Int = hourOfDay

/** getMinuteOfHour. */
fun LocalTime.o(): Int = minuteOfHour

/** minus(long duration): the instant [duration] milliseconds earlier. */
fun DateTime.u(duration: Long): DateTime = minus(duration)

/** getChronology. */
fun DateTime.b(): Chronology = chronology

/** getMillis. */
fun DateTime.c(): Long = millis

/** years (the unit of the routines' start shift: not in the tree, taken as years). */
fun Chronology.P(): DurationField = years()

/** getMillis(int value, long instant): the length of [value] units from [instant]. */
fun DurationField.i(value: Int, instant: Long): Long = getMillis(value, instant)

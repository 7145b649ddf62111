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

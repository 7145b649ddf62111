package app.ui7

import org.joda.time.LocalTime

/**
 * The screens' `roundTime(time, roundInterval)` (AppScreensKt, out) called on the time: rounds up
 * to the next multiple of [roundInterval] within the hour, e.g. 10:07 with 15 gives 10:15; zero
 * means no rounding, negative values are rejected, and a round past midnight stops at 23:59.
 */
fun LocalTime.roundTime(roundInterval: Int): LocalTime {
    require(roundInterval >= 0) { "Rounding interval must be non-negative" }
    if (roundInterval == 0) return this
    val offset = minuteOfHour % roundInterval
    if (offset == 0) return this
    val result = plusMinutes(roundInterval - offset)
    if (result.hourOfDay < hourOfDay) return LocalTime(23, 59)
    return result
}

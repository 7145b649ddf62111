package app.ui7

import org.joda.time.LocalTime

/** [roundTime] called on the time, as SuggestedTimeResolver calls it. */
fun LocalTime.roundTime(roundInterval: Int): LocalTime = roundTime(this, roundInterval)

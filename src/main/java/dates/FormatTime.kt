package dates

import format.toDateKey
import org.joda.time.DateTime

/** A date as the timeline's day key (the form `Timeline.today`/`selectedDay` and the days' keys take). */
fun formatTime(time: DateTime): String = toDateKey(time)

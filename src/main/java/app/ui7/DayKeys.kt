package app.ui7

import org.joda.time.DateTime

/** The stored day key ("yyyy-MM-dd") of [dateTime], as the alert scheduler keys alarms by day: the tree's `DateTime.formatDateTime()` (TimeOfDay.kt). */
fun formatDateTime(dateTime: DateTime): String = dateTime.formatDateTime()

/**
 * An offset in minutes as the alert messages show it (called on the value by the alert
 * scheduler): the same text as the screens' `formatMinutes(Int)` in AppScreensKt (out), e.g. 45
 * gives "45m", 90 "1h 30m", 120 "2h".
 */
fun Int.formatMinutes(): String =
    if (this < 60) "${this}m" else if (this % 60 > 0) "${this / 60}h ${this % 60}m" else "${this / 60}h"

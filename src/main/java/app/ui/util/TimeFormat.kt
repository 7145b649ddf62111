package app.ui.util

import org.joda.time.LocalTime

/** ContentRenderer's name of the time formatter: the written app.time.formatTime (12- or 24-hour form). */
object TimeFormat {
    fun formatTime(time: LocalTime, is24Hour: Boolean): String = app.time.formatTime(time, is24Hour)
}

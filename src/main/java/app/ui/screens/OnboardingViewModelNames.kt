package app.ui.screens

import app.datetime.TimeFormatter
import org.joda.time.LocalTime

// Names the onboarding view model uses for members that stand in the build under other names.

/** A time of day in the clock's local time format. */
fun TimeFormatter.format(time: LocalTime): String = formatLocalTime(time)

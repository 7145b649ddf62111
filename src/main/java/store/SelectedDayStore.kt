package store

import app.datetime.TimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime

/**
 * The day the home, timeline and editor screens show (the DI graph's provider 23, built over the
 * clock): it starts at the current time, and the editor and timeline move it. Written from its
 * callers, which read one state under several names.
 */
class SelectedDayStore(clock: TimeFormatter) {
    val selectedDay = MutableStateFlow(clock.now(null))

    /** The home view model's name for [selectedDay]. */
    val day: MutableStateFlow<DateTime> get() = selectedDay

    /** The timeline view model's name for [selectedDay]. */
    val selected: MutableStateFlow<DateTime> get() = selectedDay

    fun current(): DateTime = selectedDay.value

    fun selectedDate(): DateTime = selectedDay.value
}

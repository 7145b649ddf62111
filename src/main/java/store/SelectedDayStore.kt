package store

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.datetime.TimeFormatter
import org.joda.time.DateTime

/**
 * The day the home, timeline and editor screens show (the DI graph's provider 23, built over the
 * clock): it starts at the current time, and the editor and timeline move it. Written from its
 * callers, which read one state under several names. It is snapshot state: the home view model
 * observes it through snapshotFlow.
 */
class SelectedDayStore(clock: TimeFormatter) {
    val selectedDay: MutableState<DateTime> = mutableStateOf(clock.now(null))

    /** The home view model's name for [selectedDay]. */
    val day: MutableState<DateTime> get() = selectedDay

    /** The timeline view model's name for [selectedDay]. */
    val selected: MutableState<DateTime> get() = selectedDay

    fun current(): DateTime = selectedDay.value

    fun selectedDate(): DateTime = selectedDay.value
}

package events

import D0.a
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.timeline.Timeline

/** The week strip's day picked (kind 25 of an R8 group whose other kinds are in no file): a haptic tick, then the day selected. */
class DaySelectedLambda(
    private val haptics: HapticFeedback,
    private val onSelectDayOfTheWeek: (Any?) -> Any?,
    private val uiState: Timeline,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(day: Any?): Any? {
        haptics.a(9)
        return onSelectDayOfTheWeek(day)
    }
}

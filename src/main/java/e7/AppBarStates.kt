package e7

import app.timeline.ScreenHost
import app.timeline.TimelineWeek
import app.timeline.TimelineWeekState
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/*
 * The timeline's top-bar states under the R8 names the tree's top bar (app/flow2/CalendarTopBar.kt)
 * uses (e7 is the timeline's package: its view model is "e7.M0").
 */

/** `AppBarUiState`. */
typealias t_2 = app.timeline.TopBarState

/** The loaded bar: the selected day's week (the build's [ScreenHost]). */
typealias r_2 = ScreenHost

/** The bar before anything loaded. */
typealias s_2 = app.timeline.TopBarLoading

/** The inbox's task count the bar's inbox toggle shows. */
val ScreenHost.f: Int get() = inboxCount

/** The selected day (its week). */
val ScreenHost.b: TimelineWeekState get() = week

/** The selected day at UTC midnight in milliseconds, as the date picker takes it; null before the week loads. */
fun TimelineWeekState.c(): Long? =
    (this as? TimelineWeek)?.let { LocalDate.parse(it.selectedDay).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis }

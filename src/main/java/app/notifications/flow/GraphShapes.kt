package app.notifications.flow

import android.content.SharedPreferences
import app.home.ReviewPromptSource
import premium.sync.EntitlementSyncer

/**
 * The graph's three-argument `EventBus(dispatcherSource, preferences, analytics)` (SwitchingProvider
 * case 10, another shape of the R8 class J8.m_2): the home screen's review-prompt source.
 */
fun EventBus(dispatcherSource: c7.b_2, preferences: SharedPreferences, analytics: EntitlementSyncer): ReviewPromptSource =
    ReviewPromptSource(dispatcherSource, preferences, analytics)

/** The graph's three-argument `EventBus(hints, clock, gaps)` (SwitchingProvider case 7): the editor's time-zone helper. */
fun EventBus(
    hints: io.sentry.hints.i_2,
    clock: app.datetime.TimeFormatter,
    entryFactory: app.datetime.TimelineEntryFactory,
): app.ui.content.CalendarHelper = app.ui.content.CalendarHelper(hints, clock, entryFactory)

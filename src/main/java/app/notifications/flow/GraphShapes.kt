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

/*
 * Exposes screen state as a StateFlow built from the subscription state and the two alert lists in
 * preferences, with AlertsMappingAction of kind 0 turning each combined triple into the state.
 */
package app.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.TimeFormatter
import app.paywall3.SubscriptionManager
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * uiState starts as SettingsDto and keeps its upstream running for 5000 ms after the last
 * collector leaves, so a collector that returns within that time does not restart the combine.
 */
class PremiumViewModel(
    val preferences: UserPreferencesStore,
    premiumSubscriptionManager: SubscriptionManager,
    val dateTimeProvider: TimeFormatter,
) : ViewModel() {

    /**
     * Recomputes the state whenever subscription, timed alerts or all-day alerts emit; combine
     * waits until all three have emitted once.
     */
    val uiState = combine(
        flow = premiumSubscriptionManager.stateFlow,
        flow2 = preferences.timedAlerts(),
        flow3 = preferences.allDayAlerts(),
        transform = AlertsMappingAction(
            viewModel = this,
            kind = 0,
        )
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SettingsDto
    )
}

package galsalia

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The energy monitor settings' view model (the DI graph's key "E6.E", SwitchingProvider case 8,
 * which calls it `app.paywall.LocalDataRepository`). The app's class is not in the tree; written
 * from its screen, AppScreensKt.BackNavigationScreen: the state it shows ([uiState]), the switch
 * ([updateGalsaLiaPreference]) and the limit picker ([saveGalsaLiaLimit], hours and minutes).
 */
class GalsaLiaViewModel(val preferences: UserPreferencesStore) : ViewModel() {
    /**
     * Null until both preferences are read. Upstream stays collected 5 seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<GalsaLiaData?> = combine(
        preferences.observeGalsaLia(),
        preferences.userPreferences.data.map { it[dailyGalsaLiaLimit] ?: 0 },
    ) { enabled, limit -> GalsaLiaData(enabled, limit) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** The options chosen by position (app.paywall.PurchaseCallbacks kind 0, app.paywall.SelectOptionTask). */
    val selectedOptions = kotlinx.coroutines.flow.MutableStateFlow<Map<Int, app.paywall.PaywallOption>>(emptyMap())

    fun updateGalsaLiaPreference(enabled: Boolean) {
        viewModelScope.launch {
            preferences.userPreferences.edit { it[preferences.galsaLia] = enabled }
        }
    }

    /** Stored as minutes, which the screen shows; no limit set reads as 0. */
    fun saveGalsaLiaLimit(hours: Int, minutes: Int) {
        viewModelScope.launch {
            preferences.userPreferences.edit { it[dailyGalsaLiaLimit] = hours * 60 + minutes }
        }
    }

    private companion object {
        /** The preference store has no key for the limit; this one is the view model's own. */
        val dailyGalsaLiaLimit = intPreferencesKey("daily_galsa_lia_limit")
    }
}

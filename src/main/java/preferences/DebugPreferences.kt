/*
 * Exposes the analytics setting as UI state: Loading until the store first emits, then Loaded with
 * each value. The upstream stays active until five seconds after the last subscriber leaves.
 */
package preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DebugPreferences(val preferences: UserPreferencesStore) : ViewModel() {
    val state = preferences.observeAnalytics()
        .map { DebugState.Loaded(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DebugState.Loading)
}

package privacy

import androidx.lifecycle.viewModelScope
import app.terms.saveAnalyticsEnabled
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import preferences.DebugPreferences

/*
 * The privacy page's view model as AppUiHelpers' showSettingsScreen names it: the tree's
 * DebugPreferences (the analytics choice as a state), with the two members the page calls.
 */
typealias PrivacyViewModel = DebugPreferences

/** The page's state: the view model's analytics state. */
val PrivacyViewModel.uiState: StateFlow<PrivacyUiState> get() = state

/** The switch's choice, stored in the preferences the state is read from. */
fun PrivacyViewModel.updateAnalytics(enabled: Boolean) {
    viewModelScope.launch { preferences.saveAnalyticsEnabled(enabled) }
}

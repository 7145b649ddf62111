package privacy

import preferences.DebugState

/*
 * The privacy page's state under the names AppUiHelpers' showSettingsContent reads it: the state of
 * the privacy view model (PrivacyViewModel = DebugPreferences), loaded with whether analytics are
 * on, or not yet read.
 */
typealias PrivacyUiState = DebugState

/** The stored analytics choice is read. */
typealias PrivacyUiLoaded = DebugState.Loaded

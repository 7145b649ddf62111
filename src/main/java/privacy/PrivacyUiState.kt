package privacy

/**
 * The privacy page's state (AppUiHelpers' showSettingsContent reads it): loaded, with whether
 * analytics are on, or not yet read. Written from that caller and the analytics dialog that shows it.
 */
sealed interface PrivacyUiState

/** The stored analytics choice is read. */
data class PrivacyUiLoaded(val analyticsEnabled: Boolean) : PrivacyUiState

/** Nothing read yet. */
data object PrivacyUiLoading : PrivacyUiState

package app.settings

/**
 * The settings screen's state (SettingsViewModel.uiState): loading until the subscription
 * status and the settings have been read, then [Data].
 */
sealed class SettingsUiState

data object SettingsLoading : SettingsUiState()

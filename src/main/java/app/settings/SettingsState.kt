package app.settings

/**
 * The settings section ContentRenderer kind 6 shows (in no file; written from that kind): its [uiState], whose option
 * the section's picker shows and hands changes of to [SettingsSectionUiState.onOptionChange].
 */
class SettingsState(val uiState: SettingsSectionUiState)

class SettingsSectionUiState(val option: Any?, val onOptionChange: (Any?) -> Unit)

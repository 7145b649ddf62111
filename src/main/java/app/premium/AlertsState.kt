package app.premium

/**
 * The default-alerts screen's state (PremiumViewModel.uiState): [SettingsDto] until the
 * subscription and the stored alerts have been read, then [Alerts]. Written from the view model
 * and AlertsMappingAction (kind 0), which build these.
 */
sealed class AlertsState

/** The view model's initial value: nothing read yet (the notifications page's Loading). */
data object SettingsDto : AlertsState(), notifications.NotificationsSettingsUiState.Loading

/** AlertsMappingAction's names for the screen's items. */
typealias StartAlertItem = StartAlert
typealias EndAlertItem = EndAlert
typealias OffsetAlertItem = DefaultAlert
typealias AllDayAlertItem = TimeAlert

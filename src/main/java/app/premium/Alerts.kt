/*
 * Immutable snapshot of both alert lists and the pro flag, built by AlertsMappingAction.
 */
package app.premium

data class Alerts(
    val timedTaskAlerts: List<Any>,
    val allDayTaskAlerts: List<AllDayAlertItem>,
    val isPro: Boolean,
) : AlertsState(), notifications.NotificationsSettingsUiState.Alerts

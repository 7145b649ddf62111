package notifications

import app.premium.PremiumViewModel

/*
 * The notifications settings page's names, as app/ui2 ComposableSlotLambda kind 3 uses them. Its view model is the
 * built app.premium.PremiumViewModel (the default alerts), whose states (app/premium/AlertsState.kt) are the page's:
 * SettingsDto is Loading, app.premium.Alerts is Alerts. Its six alert actions are the page's references: R8's
 * one-argument group (references.UnaryReference, kinds 5 to 8) and zero-argument group (references.NullaryReference,
 * kinds 2 and 3).
 */

/** The notifications page's view model: the built default alerts' view model. */
typealias NotificationsSettingsViewModel = PremiumViewModel

/** The notifications page's state: nothing read yet, or the alerts. */
sealed interface NotificationsSettingsUiState {
    interface Loading : NotificationsSettingsUiState

    /** The stored alerts; app.premium.Alerts is it. */
    interface Alerts : NotificationsSettingsUiState
}

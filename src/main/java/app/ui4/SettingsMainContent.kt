@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.settings.SettingsUiState

/**
 * The settings list's scaffold under the name its restart lambda app.settings.SettingsItemContent
 * calls it by (`AppUiHelpers.showMainContent`, same parameters in the same order): the tree's
 * showSettingsMain, moved into app.settings.AppUiHelpers.
 */
@Composable
fun showMainContent(
    snackbarHostState: SnackbarHostState,
    premiumState: SettingsUiState,
    premiumTitle: String,
    onAccountClick: () -> Unit,
    onGeneralClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onWidgetsClick: () -> Unit,
    onSupportClick: () -> Unit,
    onFaqClick: () -> Unit,
    onPurchasePackage: (Activity) -> Unit,
) = app.settings.AppUiHelpers.showSettingsMain(
    snackbarHostState, premiumState, premiumTitle, onAccountClick, onGeneralClick, onAppearanceClick,
    onNotificationsClick, onPremiumClick, onCalendarClick, onWidgetsClick, onSupportClick, onFaqClick,
    onPurchasePackage,
)

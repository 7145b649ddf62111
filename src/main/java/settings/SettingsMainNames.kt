package settings

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.ComposableCache
import app.settings.PaddedContent

/*
 * The names the settings list (app.settings.AppUiHelpers.showSettingsMain, moved from the R8 merge
 * app/ui4/AppUiHelpers.kt) imports from `settings`, which no file holds.
 */

/** The list's state: the settings view model's ([app.settings.SettingsViewModel.uiState]). */
typealias PremiumState = app.settings.SettingsUiState

/**
 * The list's top bar: the tree's (app/settings ScaffoldContent kind 1, cached in ComposableCache):
 * a top bar over the settings title (2131821344, ScaffoldContent kind 0).
 */
@Composable
fun SettingsTopBar() {
    ComposableCache.topBar.invoke(currentComposer, 0)
}

/** The list under the top bar: the tree's PaddedContent, handed the scaffold's padding. */
@Composable
fun SettingsMainContent(
    padding: PaddingValues,
    premiumState: PremiumState,
    onPremiumClick: () -> Unit,
    onPurchasePackage: (Activity) -> Unit,
    premiumTitle: String,
    onAccountClick: () -> Unit,
    onGeneralClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onCalendarClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onWidgetsClick: () -> Unit,
    onSupportClick: () -> Unit,
    onFaqClick: () -> Unit,
) {
    PaddedContent(
        premiumState, onPremiumClick, onPurchasePackage, premiumTitle, onAccountClick, onGeneralClick,
        onAppearanceClick, onNotificationsClick, onCalendarClick, snackbarHostState, onWidgetsClick,
        onSupportClick, onFaqClick,
    )(padding)
}

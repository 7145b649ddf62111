package app.settings

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.components.SectionHeader
import app.ui4.showPremiumItem
import com.obvanex.R
import components.SettingsItem
import components.SettingsItemList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The settings list's sections as the tree's LazyColumnContent calls them (SettingsHeader,
 * DetailHeader, SyncRow, RefreshRow, LoadMoreRow, DebugRow, FooterRow, SectionSpacer): no file holds them, so
 * they are written from those calls. Each is a group of the tree's rows (components.SettingsItem =
 * app.jobs.SettingsMenuItem); the premium row, the help cards and the footer are the tree's (AppUiHelpers
 * showPremiumItem, showSupportCards, showSocialLinksFooter). The texts the tree names by number are pinned
 * (res/values/settings_list.xml); the rows' own ids are not in the tree, so theirs are named.
 */

/** PaddedContent's name for the purchase callback's argument: the activity the purchase runs in. */
typealias SettingsAction = Activity

/** The moved settings list's name for the view model's state. */
val SettingsViewModel.premiumState: StateFlow<SettingsUiState> get() = uiState

/** The list's free-trial purchase: the tree's PurchaseFlowLambda in the view model's scope. */
fun SettingsViewModel.purchasePackage(activity: Activity) {
    viewModelScope.launch { PurchaseFlowLambda(this@purchasePackage, activity)(this) }
}

private const val ICON_CHEVRON = 2131231366

/**
 * The premium section: the tree's premium row (showPremiumItem: the premium page, with whether a
 * subscription renews), and the free trial when a package offers one.
 */
@Composable
fun SettingsHeader(uiState: SettingsUiState, onPremiumClick: () -> Unit, onPurchase: (SettingsAction) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val banner = (uiState as? Data)?.premiumBannerUiState
    val activity = LocalContext.current as? Activity
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        showPremiumItem(uiState, onPremiumClick)
        if (banner is FreeTrialState && activity != null) {
            SettingsItemList(
                listOf(
                    SettingsItem(
                        2131233364, colors.primary, true, ICON_CHEVRON, colors.onSurfaceVariant,
                        stringResource(R.string.settings_free_trial), colors.onSurface, onClick = { onPurchase(activity) },
                    ),
                ),
            )
        }
    }
}

/** The general section under its title: account, appearance, advanced and notifications. */
@Composable
fun DetailHeader(
    title: String,
    onAccountClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onAdvancedClick: () -> Unit,
    onNotificationsClick: () -> Unit,
) {
    SectionHeader(null, title)
    SettingsItemList(
        listOf(
            row(R.drawable.settings_icon_account, R.string.settings_account, onAccountClick),
            row(R.drawable.settings_icon_appearance, R.string.settings_appearance, onAppearanceClick),
            row(R.drawable.settings_icon_advanced, R.string.settings_advanced, onAdvancedClick),
            row(R.drawable.settings_icon_notifications, R.string.settings_notifications, onNotificationsClick),
        ),
    )
}

/** The energy monitor, with whether it is on. */
@Composable
fun SyncRow(uiState: SettingsUiState, onEnergyMonitorClick: () -> Unit) {
    val enabled = (uiState as? Data)?.isGalsaLiaEnabled
    SettingsItemList(
        listOf(
            row(
                R.drawable.settings_icon_energy_monitor, R.string.settings_energy_monitor, onEnergyMonitorClick,
                value = enabled?.let { stringResource(if (it) R.string.settings_on else R.string.settings_off) },
            ),
        ),
    )
}

/** Help, the community and feedback: the tree's support cards. */
@Composable
fun RefreshRow(snackbarHostState: SnackbarHostState, onHelpClick: () -> Unit) =
    app.ui4.SupportCards.showSupportCards(snackbarHostState, onHelpClick)

/** Privacy and analytics. */
@Composable
fun LoadMoreRow(onPrivacyClick: () -> Unit) {
    SettingsItemList(listOf(row(R.drawable.settings_icon_privacy, R.string.settings_privacy, onPrivacyClick)))
}

/** The debug page (PaneContent's last callback, OpenCategory kind 8). */
@Composable
fun DebugRow(onDebugClick: () -> Unit) {
    SettingsItemList(listOf(row(R.drawable.settings_icon_advanced, R.string.settings_debug, onDebugClick)))
}

/** The social links and the version: the tree's footer. */
@Composable
fun FooterRow(snackbarHostState: SnackbarHostState) =
    AppUiHelpers.showSocialLinksFooter(Modifier, snackbarHostState)

@Composable
fun SectionSpacer() = Spacer(Modifier.height(24.dp))

@Composable
private fun row(icon: Int, title: Int, onClick: () -> Unit, value: String? = null) = MaterialTheme.colorScheme.let {
    SettingsItem(icon, it.primary, true, ICON_CHEVRON, it.onSurfaceVariant, stringResource(title), it.onSurface, value, onClick)
}

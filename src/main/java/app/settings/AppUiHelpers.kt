/*
 * Builds the settings hub's main list screen and its footer of social links. showSettingsRoute
 * reads the premium state from SettingsViewModel, picks the premium title for the layout, and
 * hands everything to showSettingsMain. showSettingsMain places a Scaffold around
 * SettingsMainContent, with a snackbar host on the state the caller passes in. openCategory and
 * showPremiumScreen keep the names other settings files call and forward to updateFlowState and
 * showSettingsRoute. In showPremiumScreen the nine page callbacks are wrapped so their results are
 * dropped, and passed on by position.
 */
package app.settings

import analytics.Screen
import analytics.TrackScreen
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.viewmodel.hiltViewModel
import components.SettingsItem
import components.SettingsItemList
import device.isLandscape
import device.isTablet
import links.openCommunity
import links.openFeedback
import links.openInstagram
import links.openLinkedin
import links.openMastodon
import links.openPinterest
import links.openTwitter
import settings.PremiumState
import settings.SettingsMainContent
import settings.SettingsTopBar

/**
 * The settings list's functions, moved as they stand from the R8 merge app/ui4/AppUiHelpers.kt
 * (its library part stays out). The settings package's files call them as `AppUiHelpers`,
 * unqualified; the forwarders at the end give the names those callers use.
 */
@OptIn(ExperimentalComposeUiApi::class)
object AppUiHelpers {

        /**
         * The route entry point: with no view model given, it takes the Hilt-scoped
         * SettingsViewModel. It renders the main list, then records the screen view under
         * Screen.SETTINGS, so both run on each composition of this function.
         */
        @Composable
        @JvmStatic
        fun showSettingsRoute(
            viewModel: SettingsViewModel = hiltViewModel(),
            snackbarHostState: SnackbarHostState,
            onAccountClick: () -> Unit,
            onGeneralClick: () -> Unit,
            onAppearanceClick: () -> Unit,
            onNotificationsClick: () -> Unit,
            onPremiumClick: () -> Unit,
            onCalendarClick: () -> Unit,
            onWidgetsClick: () -> Unit,
            onSupportClick: () -> Unit,
            onFaqClick: () -> Unit,
        ) {
            // Collecting the StateFlow as Compose state makes this route recompose each time
            // premiumState emits, which redraws the banner with the new value.
            val premiumState by viewModel.premiumState.collectAsState()
            // The alternative title is used only on a tablet held in landscape.
            val wideLayout = isTablet() && isLandscape()
            val premiumTitle = if (wideLayout) stringResource(2131821329) else stringResource(2131821328)
            // The arguments are positional and must follow showSettingsMain's order, premiumState
            // before premiumTitle. viewModel::purchasePackage becomes the (Activity) -> Unit that
            // the premium card calls to start a purchase.
            showSettingsMain(
                snackbarHostState, premiumState, premiumTitle, onAccountClick, onGeneralClick, onAppearanceClick,
                onNotificationsClick, onPremiumClick, onCalendarClick, onWidgetsClick, onSupportClick, onFaqClick,
                viewModel::purchasePackage,
            )
            // Screen.SETTINGS here is analytics' own enum and not the app.screens ScreenName entry
            // of the same name.
            TrackScreen(Screen.SETTINGS)
        }

        /**
         * The centred footer: a caption, a row of five 34 dp social icons, a line with the version
         * text, and an 84 dp logo that cannot be clicked.
         */
        @Composable
        @JvmStatic
        fun showSocialLinksFooter(modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState) {
            // Each open* helper gets this Context, the error text, the remembered scope and the
            // host, so a failure can show up in the route's snackbar.
            val context = LocalContext.current
            val errorMessage = stringResource(2131821311)
            val scope = rememberCoroutineScope()
            // The resource is a format string, and the version string fills its one argument.
            val versionText = stringResource(2131821345, "3.3.4")
            // The five click lambdas are declared in a different order from the icons in the row,
            // so match them by name and not by position.
            val onMastodonClick = { openMastodon(context, errorMessage, scope, snackbarHostState) }
            val onInstagramClick = { openInstagram(context, errorMessage, scope, snackbarHostState) }
            val onTwitterClick = { openTwitter(context, errorMessage, scope, snackbarHostState) }
            val onPinterestClick = { openPinterest(context, errorMessage, scope, snackbarHostState) }
            val onLinkedinClick = { openLinkedin(context, errorMessage, scope, snackbarHostState) }
            // The 64 dp bottom padding is added to whatever modifier the caller passes.
            // fillMaxWidth lets CenterHorizontally centre the children across the full width.
            Column(
                modifier = modifier.fillMaxWidth().padding(bottom = 64.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(2131821339),
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // SpaceEvenly splits the spare width equally around the five fixed-size icons, so
                // the gaps change with screen width.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Each icon is clickable across its whole 34 dp box. Its contentDescription is
                    // the literal service name, which accessibility services read out.
                    Icon(
                        painter = painterResource(2131232343),
                        contentDescription = "Instagram",
                        modifier = Modifier.size(34.dp).clickable { onInstagramClick() },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Icon(
                        painter = painterResource(2131233837),
                        contentDescription = "Twitter",
                        modifier = Modifier.size(34.dp).clickable { onTwitterClick() },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Icon(
                        painter = painterResource(2131232595),
                        contentDescription = "Mastodon",
                        modifier = Modifier.size(34.dp).clickable { onMastodonClick() },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Icon(
                        painter = painterResource(2131233053),
                        contentDescription = "Pinterest",
                        modifier = Modifier.size(34.dp).clickable { onPinterestClick() },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Icon(
                        painter = painterResource(2131232483),
                        contentDescription = "Linkedin",
                        modifier = Modifier.size(34.dp).clickable { onLinkedinClick() },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The credit line is a fixed literal joined to the formatted versionText, so only
                // the version part comes from resources.
                Text(
                    text = "Made by Example Labs \u00b7 " + versionText,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Icon(
                    painter = painterResource(2131233859),
                    contentDescription = "Example Labs",
                    modifier = Modifier.size(84.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

        /**
         * The stateless body of the settings screen: it takes every value and callback from its
         * caller, so previews and other callers can drive it without a view model.
         */
        @Composable
        @JvmStatic
        fun showSettingsMain(
            snackbarHostState: SnackbarHostState,
            premiumState: PremiumState,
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
        ) {
            // testTagsAsResourceId exposes the test tags under this node as Android resource ids
            // for UI Automator. Zero content insets stop the Scaffold from adding system-bar
            // padding, so only the top bar's height reaches padding.
            Scaffold(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                topBar = { SettingsTopBar() },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = MaterialTheme.colorScheme.background,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { padding ->
                SettingsMainContent(
                    padding, premiumState, onPremiumClick, onPurchasePackage, premiumTitle, onAccountClick,
                    onGeneralClick, onAppearanceClick, onNotificationsClick, onCalendarClick, snackbarHostState,
                    onWidgetsClick, onSupportClick, onFaqClick,
                )
            }
        }

        /** OpenCategory's name for [updateFlowState] (SettingsScreen.kt): a page chosen in the list. */
        @JvmStatic
        fun openCategory(
            state: androidx.compose.runtime.MutableState<SettingsCategory?>,
            scope: kotlinx.coroutines.CoroutineScope,
            paneExpansionState: androidx.compose.material3.adaptive.layout.PaneExpansionState,
            navigator: androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator<Any>,
            category: SettingsCategory,
        ) = updateFlowState(state, scope, paneExpansionState, navigator, category)

        /**
         * PaneContent's name for [showSettingsRoute]: the list pane's page callbacks are the tree's
         * OpenCategory (raw Java Function0s); a null view model is the default one.
         */
        @Composable
        @JvmStatic
        fun showPremiumScreen(
            viewModel: SettingsViewModel?,
            snackbarHostState: SnackbarHostState,
            account: () -> Any?, appearance: () -> Any?, advanced: () -> Any?, notifications: () -> Any?,
            premium: () -> Any?, energyMonitor: () -> Any?, help: () -> Any?, privacy: () -> Any?, debug: () -> Any?,
        ) = showSettingsRoute(
            viewModel ?: hiltViewModel(), snackbarHostState, { account() }, { appearance() }, { advanced() },
            { notifications() }, { premium() }, { energyMonitor() }, { help() }, { privacy() }, { debug() },
        )
}

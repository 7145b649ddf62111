@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3AdaptiveApi::class)

package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDragHandle
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScope
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.util.AccountScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces the settings hub (SettingsScreen, moved from AppUiHelpers.showMainScaffold) calls that
 * stand nowhere in the tree: its page and back callbacks' types, its pages, the drag handle, and the
 * two panes' entries: the list pane is the tree's PaneContent, the detail pane the tree's
 * PremiumPaneLambda around the pages written here (SettingsPaneContent), since the pages' own bodies
 * are R8 Compose over names no file holds.
 */

/**
 * A page callback the home graph hands the hub (NavigatorCallback, kinds 0 to 6). The decompiled
 * parameter names of the hub do not fit their kinds; what each opens (TimelineNavigationAction):
 * accountPage account troubleshooting, generalPage the scheduled notifications, appearancePage the
 * analytics dialog, calendarPage the cloud terms, notificationsPage the AI terms, widgetsPage the
 * acknowledgements, supportPage the timeline.
 */
typealias SettingsPage = () -> Unit

/** The hub's back (IndexedCallback(9, onBack)). */
typealias SettingsCallbacks = () -> Unit

/**
 * The hub's pages (the tree's OpenCategory names them, kinds 0 to 8 in the list's callback order);
 * the title is the detail pane's.
 */
enum class SettingsCategory(val title: String) {
    ACCOUNT("Account"),
    APPEARANCE("Appearance"),
    ADVANCED("Advanced"),
    NOTIFICATIONS("Notifications"),
    PREMIUM("Premium"),
    ENERGY_MONITOR("Energy monitor"),
    HELP("Help"),
    PRIVACY("Privacy and analytics"),
    DEBUG("Debug"),
}

/** The moved hub's name for the pages. */
typealias SettingsDestination = SettingsCategory

/** PaneContent's name for the tree's list click (OpenCategory). */
typealias PaneAction = OpenCategory

/** The list of pages: the tree's list pane (PaneContent, its AnimatedPane form); choosing one shows it in the detail pane. */
@Composable
fun ThreePaneScaffoldPaneScope.SettingsListPane(
    width: Dp,
    snackbarHostState: SnackbarHostState,
    selectedDestination: MutableState<SettingsDestination?>,
    scope: CoroutineScope,
    navigator: ThreePaneScaffoldNavigator<Any>,
    paneExpansionState: PaneExpansionState,
) {
    PaneContent(width, snackbarHostState, selectedDestination, scope, navigator, paneExpansionState, 1)(this)
}

/**
 * The chosen page's pane: the tree's detail pane (PremiumPaneLambda, its AnimatedPane form), which
 * animates between the pages that [SettingsPaneContent] draws.
 */
@Composable
fun ThreePaneScaffoldPaneScope.SettingsDetailPane(
    width: Dp,
    selectedDestination: MutableState<SettingsDestination?>,
    scope: CoroutineScope,
    navigator: ThreePaneScaffoldNavigator<Any>,
    windowAdaptiveInfo: WindowAdaptiveInfo,
    onCloudTerms: SettingsPage,
    onAccountTroubleshooting: SettingsPage,
    onTimeline: SettingsPage,
    navigateToPremium: (String) -> Unit,
    onScheduledNotifications: SettingsPage,
    onAnalytics: SettingsPage,
    onAiTerms: SettingsPage,
    onAcknowledgements: SettingsPage,
    onBack: SettingsCallbacks,
) {
    PremiumPaneLambda(
        width.value, selectedDestination, scope, navigator, windowAdaptiveInfo, onCloudTerms, onAccountTroubleshooting,
        onTimeline, { navigateToPremium(it as String) }, onScheduledNotifications, onAnalytics, onAiTerms,
        onAcknowledgements, onBack, 1,
    )(this, currentComposer, 0)
}

/** The detail pane's width as the tree's pane measures it (OffsetMeasure, pinned to the end). */
internal fun PaneLayoutLambda(widthDp: Float, mode: Int) = OffsetMeasure(Dp(widthDp), mode)

/**
 * The detail pane's page (the content PremiumPaneLambda animates; no file holds it): the chosen page
 * under a top bar that goes back to the list where the list is hidden. The hub hands it every page
 * callback; the help page offers the acknowledgements (onAcknowledgements); the timeline and the
 * hub's back (the home graph's own back leaves the settings) are taken and not offered on any page.
 */
internal class SettingsPaneContent(
    private val scope: CoroutineScope,
    private val navigator: ThreePaneScaffoldNavigator<Any>,
    private val windowAdaptiveInfo: WindowAdaptiveInfo,
    private val onCloudTerms: SettingsPage,
    private val onAccountTroubleshooting: SettingsPage,
    private val onTimeline: SettingsPage,
    private val navigateToPremium: (Any?) -> Unit,
    private val onScheduledNotifications: SettingsPage,
    private val onAnalytics: SettingsPage,
    private val onAiTerms: SettingsPage,
    private val selectedDestination: MutableState<SettingsCategory?>,
    private val onAcknowledgements: SettingsPage,
    private val onBack: SettingsCallbacks,
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    /** A composable is called with the composer by hand only from Java: SettingsPanePageCall hands it on to [Page]. */
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int) {
        SettingsPanePageCall.call(this, target as SettingsCategory?, composer)
    }

    @Composable
    fun Page(destination: SettingsCategory?) {
        Scaffold(
            topBar = {
                // the account page draws its own bar (the tree's AccountScreen)
                if (destination != SettingsCategory.ACCOUNT) TopAppBar(
                    title = { Text(destination?.title.orEmpty()) },
                    navigationIcon = {
                        if (navigator.canNavigateBack()) {
                            IconButton(onClick = { scope.launch { navigator.navigateBack() } }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                            }
                        }
                    },
                )
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                when (destination) {
                    null -> Text("Choose a setting.", Modifier.padding(16.dp))
                    SettingsCategory.ACCOUNT -> AccountScreen(
                        null, true, onCloudTerms, onAccountTroubleshooting, { scope.launch { navigator.navigateBack() } }, null,
                        currentComposer, 0,
                    )
                    SettingsCategory.PREMIUM -> PremiumPane({ navigateToPremium(it) })
                    SettingsCategory.APPEARANCE -> AppearancePane()
                    SettingsCategory.NOTIFICATIONS -> NotificationsPane(onScheduledNotifications)
                    SettingsCategory.ENERGY_MONITOR -> EnergyMonitorPane()
                    SettingsCategory.PRIVACY -> PrivacyPane(
                        onCloudTerms, onAiTerms,
                        { selectedDestination.value = SettingsCategory.ACCOUNT }, { selectedDestination.value = SettingsCategory.HELP },
                    )
                    SettingsCategory.ADVANCED -> AdvancedPane()
                    SettingsCategory.HELP -> HelpPane(onAcknowledgements)
                    SettingsCategory.DEBUG -> DebugPane()
                }
            }
        }
    }
}

/** The handle that drags the split between the list and the detail pane. */
@Composable
fun ThreePaneScaffoldScope.PaneDragHandle(
    paneExpansionState: PaneExpansionState,
    interactionSource: MutableInteractionSource,
) {
    VerticalDragHandle(
        modifier = Modifier.paneExpansionDraggable(paneExpansionState, 48.dp, interactionSource),
        interactionSource = interactionSource,
    )
}

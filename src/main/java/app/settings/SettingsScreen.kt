/*
 * Shows the settings as an adaptive list-detail scaffold whose two panes share one saveable
 * selected destination, one navigator, one coroutine scope and one pane-expansion state with
 * anchors at 0, 0.5 and 1. Choosing a page goes through updateFlowState, which records the
 * destination, opens the detail pane and pulls a fully expanded split back to half. Back first
 * pops the navigator until the visible panes change. A second handler moves a split collapsed to 0
 * back to 0.5, but only while the navigator reports both panes hidden.
 */
@file:OptIn(ExperimentalMaterial3AdaptiveApi::class)

package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneAdaptedValue
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.rememberPaneExpansionState
import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.NavigableListDetailPaneScaffold
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldPredictiveBackHandler
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings hub: moved as it stands from the left-out R8 merge app/ui4/AppUiHelpers.kt
 * (`showMainScaffold`), under the name the home graph calls. The pieces it calls that stand nowhere
 * in the tree are written in SettingsHub.kt.
 */
@Composable
fun SettingsScreen(
    windowAdaptiveInfo: WindowAdaptiveInfo,
    snackbarHostState: SnackbarHostState,
    accountPage: SettingsPage,
    generalPage: SettingsPage,
    navigateToPremium: (String) -> Unit,
    appearancePage: SettingsPage,
    calendarPage: SettingsPage,
    notificationsPage: SettingsPage,
    widgetsPage: SettingsPage,
    callbacks: SettingsCallbacks,
    supportPage: SettingsPage,
) {
    // Null until a page is chosen; both panes read and write this same state, and it survives
    // recreation.
    val selectedDestination = rememberSaveable { mutableStateOf<SettingsDestination?>(null) }
    val navigator = rememberListDetailPaneScaffoldNavigator<Any>()
    // The drag handle snaps between these three proportions; 0.5 is the split that both
    // updateFlowState and the back handler restore.
    val paneExpansionState = rememberPaneExpansionState(
        anchors = listOf(
            PaneExpansionAnchor.Proportion(0.0f),
            PaneExpansionAnchor.Proportion(0.5f),
            PaneExpansionAnchor.Proportion(1.0f),
        ),
    )
    // Suspending navigator and expansion calls are launched here, so they are tied to this
    // composition.
    val scope = rememberCoroutineScope()
    ThreePaneScaffoldPredictiveBackHandler(navigator, BackNavigationBehavior.PopUntilScaffoldValueChange)
    // Requires all three conditions at once: the split sits at anchor 0 and the navigator reports
    // both List and Detail as Hidden.
    val backEnabled = paneExpansionState.currentAnchor == PaneExpansionAnchor.Proportion(0.0f) &&
        navigator.scaffoldValue[ListDetailPaneScaffoldRole.List] == PaneAdaptedValue.Hidden &&
        navigator.scaffoldValue[ListDetailPaneScaffoldRole.Detail] == PaneAdaptedValue.Hidden
    BackHandler(enabled = backEnabled) {
        // animateTo suspends, so it runs in the scope rather than inside the back callback.
        scope.launch { paneExpansionState.animateTo(PaneExpansionAnchor.Proportion(0.5f)) }
    }
    // Remembered so the drag handle keeps one interaction source across recompositions.
    val dragInteractionSource = remember { MutableInteractionSource() }
    NavigableListDetailPaneScaffold(
        navigator = navigator,
        listPane = {
            SettingsListPane(350.dp, snackbarHostState, selectedDestination, scope, navigator, paneExpansionState)
        },
        detailPane = {
            SettingsDetailPane(
                350.dp, selectedDestination, scope, navigator, windowAdaptiveInfo, calendarPage, accountPage,
                supportPage, navigateToPremium, generalPage, appearancePage, notificationsPage, widgetsPage,
                callbacks,
            )
        },
        paneExpansionDragHandle = { PaneDragHandle(paneExpansionState, dragInteractionSource) },
        paneExpansionState = paneExpansionState,
    )
}

/** Moved with the hub from AppUiHelpers: selecting a page shows it in the detail pane. */
fun updateFlowState(
    selectedDestination: MutableState<SettingsDestination?>,
    scope: CoroutineScope,
    paneExpansionState: PaneExpansionState,
    navigator: ThreePaneScaffoldNavigator<Any>,
    destination: SettingsDestination,
) {
    // The selection is set before navigating, so the detail pane already sees the new destination
    // when it is shown.
    selectedDestination.value = destination
    scope.launch { navigator.navigateTo(ListDetailPaneScaffoldRole.Detail) }
    // At anchor 1.0 the split leaves the detail pane no width, so it is pulled back to 0.5; at 0
    // or 0.5 it stays as it is.
    if (paneExpansionState.currentAnchor == PaneExpansionAnchor.Proportion(1.0f)) {
        scope.launch { paneExpansionState.animateTo(PaneExpansionAnchor.Proportion(0.5f)) }
    }
}


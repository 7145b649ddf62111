package app.home

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.flow2.EnergyPoints
import app.state.AppState

/**
 * The home's tab bar, R8's `io.sentry.config.a_2.j`, which the tree's HomeContentLambda draws with the
 * view model's [HomeUiState] (the inbox count) and its jumpToToday. Written from that caller: the tabs
 * of [HomeTab] (the inbox only at expanded width, as ScreenSyncJob keeps it), the open one marked by
 * the current destination, the inbox's count as a badge; a tap on the open timeline tab jumps to today.
 * The inbox flag (ScreenSyncJob's) is handed in with the rest and not read here.
 */
@Composable
internal fun HomeNavigationBar(
    appState: AppState,
    destination: NavDestination?,
    navigator: HomeNavigator,
    uiState: HomeUiState,
    @Suppress("UNUSED_PARAMETER") inboxFlag: MutableState<Boolean>,
    onJumpToToday: () -> Unit,
) {
    val tabs = HomeTab.entries.filter { it != HomeTab.INBOX || EnergyPoints.isExpandedWidth(appState) }
    val openTab = tabs.firstOrNull { tab -> destination?.hierarchy?.any { it.route == tab.route } == true }
    NavigationBar {
        for (tab in tabs) {
            val selected = tab == openTab
            NavigationBarItem(
                selected = selected,
                onClick = { if (selected && tab == HomeTab.TIMELINE) onJumpToToday() else navigator.navigateTo(tab.route) },
                // The tree's tab lambdas: kind 0 the tab's icon, kind 1 its outline, kind 2 its title.
                icon = {
                    BadgedBox(badge = { if (tab == HomeTab.INBOX && uiState.inboxTasks > 0) Badge { Text(uiState.inboxTasks.toString()) } }) {
                        (HomeScreenLambda(tab, if (selected) 0 else 1) as @Composable () -> Unit)()
                    }
                },
                label = HomeScreenLambda(tab, 2) as @Composable () -> Unit,
            )
        }
    }
}

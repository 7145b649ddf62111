/*
 * Registers every home destination on a NavGraphBuilder: the inbox and timeline routes, a nested
 * ai_planner_graph that starts at ai_planner, and a nested settings_graph that starts at settings,
 * with three sub-screens and three dialogs. Because it implements (NavGraphBuilder) -> Unit,
 * HomeScreenContent can pass an instance straight to NavHost as its builder. Routes are plain
 * strings, so they must match the ones given to HomeNavigator.navigateTo; navigating to
 * settings_graph, for example, lands on settings. Transitions come from NavConfigLambda and
 * SettingsTransition by index.
 */
package app.home

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.ai.AiTroubleshootingScreen
import app.common.IndexedCallback
import app.flow.MappedItem
import app.inbox.InboxScreen
import app.home.NavConfigLambda
import app.flow2.EnergyPoints
import app.settings.SettingsScreen
import app.state.AppState
import app.support.AccountTroubleshootingScreen
import app.support.AcknowledgementsScreen
import app.support.AiTermsDialog
import app.support.AnalyticsDialog
import app.support.CloudTermsDialog
import app.support.ScheduledNotificationsScreen
import app.timeline.SymbolListContent
import app.transitions.SettingsTransition

/**
 * Destination blocks read the constructor values captured here, so new values need a new instance;
 * HomeScreenContent handles this through its remember keys.
 */
internal class HomeNavGraphBuilder(
    private val appState: AppState,
    private val navigateToEditor: (String?, String, String, Boolean) -> Unit,
    private val navigator: HomeNavigator,
    private val snackbarHostState: SnackbarHostState,
    private val navigateToPremium: (String) -> Unit,
    private val timelineState: MutableState<MappedItem>,
    private val topPadding: Dp,
    private val onBack: (String) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Runs once per graph build. The order of registration does not pick the first screen, because
     * NavHost is given timeline as its start destination.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // The inbox route declares a single argument, selectedDayParam, configured by
        // NavConfigLambda(22).
        builder.composable(
            route = "inbox",
            arguments = listOf(navArgument("selectedDayParam", NavConfigLambda(22))),
            enterTransition = NavConfigLambda(23),
            exitTransition = NavConfigLambda(24),
            popEnterTransition = NavConfigLambda(25),
            popExitTransition = NavConfigLambda(26),
        ) {
            InboxScreen(appState, navigateToEditor)
        }
        builder.composable(
            route = "timeline",
            enterTransition = NavConfigLambda(13),
            exitTransition = NavConfigLambda(5),
            popEnterTransition = NavConfigLambda(6),
            popExitTransition = NavConfigLambda(7),
        ) {
            SymbolListContent(appState, timelineState, navigateToEditor)
        }
        builder.navigation(startDestination = "ai_planner", route = "ai_planner_graph") {
            // Built once per graph build, outside the composable block, so every composition of
            // ai_planner reuses the same instance and the navigator it captured.
            val aiPlannerContent = ComposableScreenContent(topPadding, navigateToEditor, navigator, navigateToPremium)
            composable(
                route = "ai_planner",
                enterTransition = NavConfigLambda(8),
                exitTransition = NavConfigLambda(9),
                popEnterTransition = NavConfigLambda(10),
                popExitTransition = NavConfigLambda(11),
            ) {
                // Here, this is the destination's AnimatedContentScope and it is the current
                // NavBackStackEntry.
                aiPlannerContent(this, it)
            }
            composable(
                route = "ai_troubleshooting",
                enterTransition = NavConfigLambda(12),
                exitTransition = NavConfigLambda(14),
                popEnterTransition = NavConfigLambda(15),
                popExitTransition = NavConfigLambda(16),
            ) {
                AiTroubleshootingScreen(navigator)
            }
        }
        // Read once here and shared by the settings sub-screens and dialogs, which take the raw
        // controller instead of HomeNavigator.
        val navController = navigator.navController
        builder.navigation(startDestination = "settings", route = "settings_graph") {
            composable(
                route = "settings",
                enterTransition = SettingsTransition(12),
                exitTransition = SettingsTransition(13),
                popEnterTransition = SettingsTransition(14),
                popExitTransition = SettingsTransition(15),
            ) {
                // Arguments are positional, so the seven NavigatorCallback kinds,
                // navigateToPremium and IndexedCallback(9, onBack) must stay in the order
                // SettingsScreen declares its parameters.
                SettingsScreen(
                    appState,
                    snackbarHostState,
                    NavigatorCallback(navigator, 1),
                    NavigatorCallback(navigator, 4),
                    navigateToPremium,
                    NavigatorCallback(navigator, 2),
                    NavigatorCallback(navigator, 5),
                    NavigatorCallback(navigator, 6),
                    NavigatorCallback(navigator, 3),
                    IndexedCallback(9, onBack),
                    NavigatorCallback(navigator, 0),
                )
            }
            // Each of the three settings sub-screens uses SettingsTransition(16) for enter and
            // pop-enter, and SettingsTransition(17) for exit and pop-exit.
            composable(
                route = "scheduled_notifications",
                enterTransition = SettingsTransition(16),
                exitTransition = SettingsTransition(17),
                popEnterTransition = SettingsTransition(16),
                popExitTransition = SettingsTransition(17),
            ) {
                ScheduledNotificationsScreen(navController)
            }
            composable(
                route = "account_troubleshooting",
                enterTransition = SettingsTransition(16),
                exitTransition = SettingsTransition(17),
                popEnterTransition = SettingsTransition(16),
                popExitTransition = SettingsTransition(17),
            ) {
                AccountTroubleshootingScreen(navController)
            }
            // The acknowledgements (AcknowledgementsRoute, NavigatorCallback kind 3 from the help page).
            composable(
                route = "acknowledgements",
                enterTransition = SettingsTransition(16),
                exitTransition = SettingsTransition(17),
                popEnterTransition = SettingsTransition(16),
                popExitTransition = SettingsTransition(17),
            ) {
                AcknowledgementsScreen(navController)
            }
            // The dialog drops the platform default width only when
            // EnergyPoints.isExpandedWidth(appState) is true, and that check is read when the
            // graph is built.
            dialog(
                route = "cloud_terms",
                dialogProperties = DialogProperties(usePlatformDefaultWidth = !EnergyPoints.isExpandedWidth(appState)),
            ) {
                CloudTermsDialog(navController)
            }
            dialog(
                route = "ai_terms",
                dialogProperties = DialogProperties(usePlatformDefaultWidth = !EnergyPoints.isExpandedWidth(appState)),
            ) {
                AiTermsDialog(navController)
            }
            dialog(
                route = "analytics",
                dialogProperties = DialogProperties(usePlatformDefaultWidth = !EnergyPoints.isExpandedWidth(appState)),
            ) {
                AnalyticsDialog(navController)
            }
        }
    }
}

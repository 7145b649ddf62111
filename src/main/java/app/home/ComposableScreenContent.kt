/*
 * Renders GalsaLiaScreen for the ai_planner route. It wires the screen's callbacks to the home
 * navigator and to the premium callback the instance holds. HomeNavGraphBuilder builds one
 * instance per graph build and calls it from that route's composable block.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import app.common.IndexedCallback
import app.energy.GalsaLiaScreen

internal class ComposableScreenContent(
    private val topPadding: Dp,
    private val navigateToEditor: (String?, String, String, Boolean) -> Unit,
    private val navigator: HomeNavigator,
    private val navigateToPremium: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Each callback is remembered with its dependency so recompositions pass stable instances
        // to GalsaLiaScreen.
        val onBack = remember(navigator) { NavigatorCallback(navigator, 8) }
        // Kind 0 of NavActionLambda ignores its argument and calls navigateTo("inbox"), so this
        // does nothing while the back stack is empty.
        val onOpenInbox = remember(navigator) { NavActionLambda(navigator, 0) }
        val onSettings = remember(navigator) { NavigatorCallback(navigator, 9) }
        val onOpenPremium = remember(navigateToPremium) { IndexedCallback(10, navigateToPremium) }
        val affirmations = remember(navigator) { NavigatorCallback(navigator, 10) }
        // The first argument is null; the argument order must match GalsaLiaScreen's
        // parameters.
        GalsaLiaScreen(
            null,
            topPadding,
            navigateToEditor,
            onBack,
            onOpenInbox,
            onSettings,
            onOpenPremium,
            affirmations,
        )
    }
}

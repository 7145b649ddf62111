package app.home

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation Functions
 */
internal class NavActionLambda(
    private val navigator: HomeNavigator,
    private val kind: Int,
) : (Any) -> Unit {
    // Kind 0 opens the inbox for a given value; any other kind configures navigation options.
    override fun invoke(argument: Any) {
        when (kind) {
            0 -> navigator.navigateTo("inbox")
            else -> {
                // Non-zero kinds expect a NavOptionsBuilder and throw a ClassCastException for
                // anything else.
                val navOptionsBuilder = argument as NavOptionsBuilder
                // Pops back to the graph's start destination, saving state so it can be restored
                // on return.
                navOptionsBuilder.popUpTo(navigator.navController.graph.findStartDestination().id) {
                    saveState = true
                }
                // launchSingleTop avoids stacking duplicate copies of the same route; restoreState
                // brings back saved state.
                navOptionsBuilder.launchSingleTop = true
                navOptionsBuilder.restoreState = true
            }
        }
    }
}

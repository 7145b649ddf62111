/*
 * Wraps the NavHostController behind the home NavHost and navigates by route. navigateTo does
 * nothing while the back stack is empty. Otherwise it applies NavActionLambda kind 1 options: pop
 * up to the graph's start destination with state saved, launch single-top, and restore state.
 * currentEntry exposes the current destination to composables.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.navigation.ScreenDestination

/**
 * State management class for HomeScreen
 */
internal class HomeNavigator(val navController: NavHostController) {
    val currentEntryState: MutableState<NavDestination?> = mutableStateOf(null)

    // Falls back to the last known destination while the back stack is empty.
    @Composable
    fun currentEntry(): NavDestination? {
        // Starts from null, so the first composition returns the cached value until the flow
        // emits.
        val state = navController.currentBackStackEntryFlow.collectAsState(null as NavBackStackEntry?)
        val destination = state.value?.destination
        destination?.let { currentEntryState.value = it }
        return destination ?: currentEntryState.value
    }

    fun navigateTo(route: String) {
        if (navController.currentBackStackEntry == null) {
            return
        }
        navController.navigate(route, navOptions(NavActionLambda(this, 1)))
    }

    fun navigateToDestination(destination: ScreenDestination) {
        navController.navigate(destination.route)
    }
}

package app.task

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as composeDestination
import androidx.navigation.compose.dialog as dialogDestination

/**
 * Navigation-compose's `composable` and `dialog` destinations for the tree's R8 forms: the
 * content is a `ComposableLambda` over a route-content class, the transitions are R8 lambdas that
 * take the `AnimatedContentTransitionScope` as their one argument.
 */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: ((Any?) -> Any?)? = null,
    exitTransition: ((Any?) -> Any?)? = null,
    popEnterTransition: ((Any?) -> Any?)? = enterTransition,
    popExitTransition: ((Any?) -> Any?)? = exitTransition,
    content: ComposableLambda,
) {
    composeDestination(
        route,
        arguments,
        deepLinks,
        enterTransition = enterTransition?.let { f -> { f(this) as EnterTransition? } },
        exitTransition = exitTransition?.let { f -> { f(this) as ExitTransition? } },
        popEnterTransition = popEnterTransition?.let { f -> { f(this) as EnterTransition? } },
        popExitTransition = popExitTransition?.let { f -> { f(this) as ExitTransition? } },
    ) { entry: NavBackStackEntry -> content.invoke(this, entry, currentComposer, 0) }
}

fun NavGraphBuilder.dialog(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    content: ComposableLambda,
) {
    dialogDestination(route, arguments, deepLinks, dialogProperties) { entry: NavBackStackEntry ->
        content.invoke(entry, currentComposer, 0)
    }
}


/**
 * The builder's destinations as the R8 code adds to them (`navGraph.destinations.add(destination)`;
 * the list is private in the library): adding goes through `addDestination`.
 */
val NavGraphBuilder.destinations: DestinationAdder
    get() = DestinationAdder(this)

class DestinationAdder(private val builder: NavGraphBuilder) {
    fun add(destination: NavDestination): Boolean {
        builder.addDestination(destination)
        return true
    }
}

package app.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.transitions.TransitionLambda

/** navigation-compose's `composable` as the editor graph calls it (the R8 build's `composable$default`). */
object NavGraphBuilders {
    /**
     * Adds [route] with [content] (a ComposableLambda of AnimatedContentScope and the entry) and
     * [transitions] for entering and leaving; [mask] marks the defaulted parameters (null
     * [arguments] means none).
     */
    @Suppress("UNCHECKED_CAST")
    fun screen(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        transitions: TransitionLambda,
        content: Any,
        mask: Int,
    ) {
        builder.composable(
            route,
            arguments.orEmpty(),
            enterTransition = transitions.enter,
            exitTransition = transitions.exit,
            popEnterTransition = transitions.enter,
            popExitTransition = transitions.exit,
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}

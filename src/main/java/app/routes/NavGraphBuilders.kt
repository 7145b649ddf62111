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
            content = passed<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    /**
     * The content as the function type it is (ComposableLambda implements Function2 to Function21,
     * so a plain `as` would take it for a Function2: Kotlin checks a cast to a function type by the
     * first arity it finds).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> passed(content: Any): T = content as T
}

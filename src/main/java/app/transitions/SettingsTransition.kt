package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.plugins.PluginLambda
import app.transition.TransitionScope

/**
 * The settings graph's transitions (HomeNavGraphBuilder: `SettingsTransition(kind)` for each
 * enter/exit slot): the tree's R8 group app.plugins.PluginLambda, kinds 12-17 (the hub comes and
 * goes without a transition; its pages slide in when opened from it and out when going back to it).
 * Typed by the slot it fills (enter or exit transition); the group gets the scope under the name it
 * reads it by (app.transition.TransitionScope).
 */
@Suppress("UNCHECKED_CAST")
fun <F> SettingsTransition(kind: Int): F = SettingsTransitionLambda(kind) as F

/** The group's [kind], handed the AnimatedContentTransitionScope it takes as receiver. */
class SettingsTransitionLambda(kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    private val group = PluginLambda(kind)

    override fun invoke(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? =
        group(object : TransitionScope {
            override val scope = transitionScope
        })
}

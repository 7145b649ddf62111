package app.plugins

import app.anim.NavAnim
import app.nav.NavEntry
import app.transition.EnterTransitions
import app.transition.ExitTransitions
import app.transition.TransitionScope
import app.transition.TransitionScopeImpl

// Kinds 12-17 of R8's PluginLambda group, moved here with the class: the settings graph's transitions
// (app.home.HomeNavGraphBuilder builds them as app.transitions.SettingsTransition(kind)).
/**
 * Each kind casts p1 to the type it expects, so an argument of another type throws
 * ClassCastException. Kinds that only cast and return Unit do nothing beyond that type check.
 */
class PluginLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val uit = Unit
        when (kind) {
            12 -> {
                val intoExit = EnterTransitions.none
                return intoExit
            }
            13 -> {
                val intoExit = ExitTransitions.none
                return intoExit
            }
            14 -> {
                val poppedEnter = EnterTransitions.none
                return poppedEnter
            }
            15 -> {
                val intoEnter = ExitTransitions.none
                return intoEnter
            }
            16 -> {
                val ctx = p1 as TransitionScope
                // A slide-in is returned only when leaving the "settings" route. Every other
                // starting route yields null.
                return if (((ctx as TransitionScopeImpl).initialState() as NavEntry).destination.route == "settings")
                    TransitionScope.slideInto(ctx, 0, NavAnim.spec(300))
                else null
            }
            17 -> {
                val ctx = p1 as TransitionScope
                // A slide-out is returned only when heading to the "settings" route. Every other
                // target yields null.
                return if (((ctx as TransitionScopeImpl).targetState() as NavEntry).destination.route == "settings")
                    TransitionScope.slideOutOf(ctx, 1, NavAnim.spec(300))
                else null
            }
            // The other kinds (ktor-client's transformers and engine configuration, Compose's offset
            // converter, a sheet's anchors, semantics blocks) stand in PluginLambdaOtherKinds.kt, out of the build.
            else -> return uit
        }
    }
}

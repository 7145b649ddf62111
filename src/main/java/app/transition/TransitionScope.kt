package app.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

/*
 * Invented names of navigation-compose's transition scope and transitions as the tree's settings-graph
 * transitions (app.plugins.PluginLambda kinds 12-17) read them. The tree casts its argument to
 * TransitionScope and calls R8's static `slideInto`/`slideOutOf` on it, which a typealias of the
 * library's interface cannot hold (it has no companion): TransitionScope stands as an interface over
 * the library's scope (app.transitions.SettingsTransition hands the group the scope in it), its
 * companion the two forwarders.
 */

interface TransitionScope {
    val scope: AnimatedContentTransitionScope<NavBackStackEntry>

    /** The entry navigated from. */
    fun initialState(): Any? = scope.initialState

    /** The entry navigated to. */
    fun targetState(): Any? = scope.targetState

    companion object {
        /** `slideIntoContainer(direction, spec)`, the direction as R8 passes it (its Int value). */
        fun slideInto(ctx: TransitionScope, direction: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
            ctx.scope.slideIntoContainer(slideDirection(direction), spec)

        /** `slideOutOfContainer(direction, spec)`. */
        fun slideOutOf(ctx: TransitionScope, direction: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
            ctx.scope.slideOutOfContainer(slideDirection(direction), spec)

        /** SlideDirection's values: Left 0, Right 1, Up 2, Down 3, Start 4, End 5. */
        private fun slideDirection(value: Int): SlideDirection = when (value) {
            0 -> SlideDirection.Left
            1 -> SlideDirection.Right
            2 -> SlideDirection.Up
            3 -> SlideDirection.Down
            4 -> SlideDirection.Start
            else -> SlideDirection.End
        }
    }
}

/** The scope's implementation, whose states the tree reads: the same scope. */
typealias TransitionScopeImpl = TransitionScope

/** `EnterTransition.None`. */
object EnterTransitions {
    val none: EnterTransition = EnterTransition.None
}

/** `ExitTransition.None`. */
object ExitTransitions {
    val none: ExitTransition = ExitTransition.None
}

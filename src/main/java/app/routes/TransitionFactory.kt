package app.routes

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The root graph's transitions for onboarding and the premium screen (`TransitionFactory(index,
 * kind)`; the transition lambda takes the AnimatedContentTransitionScope as its one argument).
 * The tree does not hold its body; written from its callers in plain form: [kind] 2 is
 * onboarding's enter (slides up into the window), 3 onboarding's exit and 0 the premium screen's
 * exit (fade out). The tree does not say what [index] picked; here it is the animation's length
 * in milliseconds.
 */
class TransitionFactory(private val index: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
        return when (kind) {
            2 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(index))
            3 -> fadeOut(tween(index))
            0 -> fadeOut(tween(index))
            else -> fadeIn(tween(index))
        }
    }
}
